/*
 * Tests run HW_padOperation against a Pad connection, whose registers record control writes and
 * supply the bytes for reads, then check the register or the caller's buffer. JUnit builds a fresh
 * instance for each test, so no register state carries over between tests.
 */
package com.solbemex;

import static org.junit.Assert.*;

import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import org.junit.Test;
import stubs.Pad;

public class HW_padOperationTest {

	private HW_padOperation pad = new HW_padOperation();
	private Pad conn = new Pad();
	private byte[] buff2 = new byte[4];

	@Test
	public void switchesTheLED() {
		pad.OpenLED(new byte[] {0x40, 1, 1, 0}, buff2, conn);
		// OpenLED is expected to issue an outgoing request that stores the value 1 in register 1.
		assertArrayEquals(new byte[] {1}, conn.registers[1]);
	}

	@Test
	public void readsThePenID() {
		conn.registers[2] = new byte[] {7, 8};
		pad.GetZC_penID(new byte[] {(byte) 0xC0, 2, 0, 0}, buff2, conn);
		// Pad copies only the two stored bytes, so the last two bytes of the buffer stay zero.
		assertArrayEquals(new byte[] {7, 8, 0, 0}, buff2);
	}

	@Test
	public void readsPenDataFromTheInEndpoint() {
		UsbInterface intf = new UsbInterface(0, 0, null, 3, 0, 0);
		intf.setEndpoints(new UsbEndpoint[] {new UsbEndpoint(0x81, 3, 8, 1), new UsbEndpoint(2, 3, 8, 1)});
		pad.getEndpoint(conn, intf);
		// Register 0 starts empty, so reading through the 0x81 endpoint returns -1.
		assertTrue(pad.GetHW_padData(buff2, conn) < 0);
		conn.registers[0] = new byte[] {5, 6, 7};
		pad.GetHW_padData(buff2, conn);
		assertArrayEquals(new byte[] {5, 6, 7, 0}, buff2);
	}
}
