// Stand-in for the Chartboost SDK's ShowEvent (no registry here serves the SDK): a show callback's
// event, here without an ad since nothing is ever shown (no fill).
package com.chartboost.sdk.events;

public final class ShowEvent {
    public ShowEvent() {
    }
}
