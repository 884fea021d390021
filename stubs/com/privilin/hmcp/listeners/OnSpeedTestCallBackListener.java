// Stand-in for the vendor's cloud-game client core: the result of HmcpManager.testSpeed
// (download speed in kbit/s and round-trip delay in ms to the service).
package com.privilin.hmcp.listeners;

public interface OnSpeedTestCallBackListener {
    void onSpeedTestResult(boolean success, int speedKbps, int delayMs);
}
