// Stand-in for the vendor's cloud-game client core: who hears which input device (source) is in
// use, and answers the play view's orientation.
package com.privilin.hmcp.device.input.listener;

import com.privilin.hmcp.enums.ScreenOrientation;

public interface DeviceInputListener {
    void onInputDevice(int source, int type);

    ScreenOrientation getOrientation();
}
