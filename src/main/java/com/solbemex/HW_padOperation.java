/*
 * Drives a USB pad from Android. Most requests are control transfers that take their setup fields
 * from one array and their payload or reply from a second. Pad data is read by a bulk transfer.
 * getEndpoint must run before GetHW_padData, since epIn stays null until then.
 */
package com.solbemex;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

public class HW_padOperation {

	/**
	 * Set only by getEndpoint and read only by GetHW_padData.
	 */
	private UsbEndpoint epIn;
	private UsbEndpoint epOut;


	public	native void OpenLED_c(UsbDeviceConnection conn);
	public	native void CloseLED_c(UsbDeviceConnection conn);
	public	native String GetZC_penID_c(UsbDeviceConnection conn);
	public	native String GetZC_padID_c(UsbDeviceConnection conn);
	public	native String GetZC_pad_type_c(UsbDeviceConnection conn);
	public	native String GetHW_padData_c(UsbDeviceConnection conn);

	// buff1 holds the setup bytes: request type, request, value, index
	public void OpenLED(byte[] buff1, byte[] buff2, UsbDeviceConnection connection) {
		// Waits up to 2000 ms and drops the transfer's return value, so callers see only what
		// lands in buff2.
		connection.controlTransfer(buff1[0],buff1[1],buff1[2],buff1[3],buff2,buff2.length,2000);
	}

	public void CloseLED(byte[] buff1, byte[] buff2, UsbDeviceConnection connection) {
		connection.controlTransfer(buff1[0],buff1[1],buff1[2],buff1[3],buff2,buff2.length,2000);
	}

	public void GetZC_penID(byte[] buff1, byte[] buff2, UsbDeviceConnection connection) {
		connection.controlTransfer(buff1[0],buff1[1],buff1[2],buff1[3],buff2,buff2.length,2000);
	}

	public void GetZC_padID(byte[] buff1, byte[] buff2, UsbDeviceConnection connection) {
		connection.controlTransfer(buff1[0],buff1[1],buff1[2],buff1[3],buff2,buff2.length,2000);
	}

	public int GetHW_padData(byte[] buff2, UsbDeviceConnection connection) {
		// Returns the byte count read, or a negative value on failure.
		return connection.bulkTransfer(epIn,buff2,buff2.length,2000);
	}

	public	void GetZC_pad_type(byte[] buff1, byte[] buff2, UsbDeviceConnection connection) {
		connection.controlTransfer(buff1[0],buff1[1],buff1[2],buff1[3],buff2,buff2.length,2000);
	}

	// endpoint 1 is used for output, endpoint 0 for input
	public	void	getEndpoint(UsbDeviceConnection connection,UsbInterface intf){

		if (intf.getEndpoint(1) != null){
			epOut=intf.getEndpoint(1);
		}
		if (intf.getEndpoint(0) != null){
			epIn=intf.getEndpoint(0);
		}
	}

	static{
		// Runs once at class load, and a missing library makes the class unusable.
		System.loadLibrary("ZC_HW_pad");
	}
}
