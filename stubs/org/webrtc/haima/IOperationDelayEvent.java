// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): who hears the average
// operation delay HmOperationDelayReport works out.
package org.webrtc.haima;

public interface IOperationDelayEvent {
    void onOperationDelayCallback(long avgDelayMs);
}
