// Stand-in for the USB pad, one register per request.
package stubs;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

public class Pad extends UsbDeviceConnection {

	/**
	 * Request codes must lie in 0 to 7.
	 */
	public byte[][] registers = new byte[8][0];

	public Pad() {
		super(null);
	}

	@Override
	public int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
		// Bit 7 clear means host-to-device, so the register is replaced by the value's low byte.
		if ((requestType & 0x80) == 0) {
			registers[request] = new byte[] {(byte) value};
			return 0;
		}
		int n = Math.min(registers[request].length, length);
		System.arraycopy(registers[request], 0, buffer, 0, n);
		// An empty register gives -1 instead of 0, so the read counts as failed.
		return n > 0 ? n : -1;
	}

	@Override
	public int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
		// Only IN endpoints are served, by reading register 0.
		return endpoint.getDirection() == 0x80 ? controlTransfer(0x80, 0, 0, 0, buffer, length, timeout) : -1;
	}
}
