// Stand-in for the vendor's cloud-game client core: the mark of an input-device manager (gamepad,
// keyboard and mouse, remote control).
package com.privilin.hmcp.device.input.interfaces;

public interface IDeviceInput {
}
