// Stand-in for the vendor's cloud-game client core: the ping period chosen by the last round trip.
// The cloud config is "maxRoundTripMs:periodMs" pairs separated by commas, e.g.
// "50:60000,200:10000,-1:3000": a round trip up to 50 ms pings every 60 s, up to 200 ms every 10 s,
// longer (-1 = any) every 3 s. A round trip past every bound takes the last pair's period.
package com.privilin.hmcp.business;

import com.privilin.hmcp.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class IntervalUtils {
    private static final String TAG = "IntervalUtils";

    private final List<long[]> steps = new ArrayList<>();

    public IntervalUtils(String config) {
        if (config == null) {
            return;
        }
        for (String pair : config.split(",")) {
            String[] parts = pair.trim().split(":");
            if (parts.length != 2) {
                continue;
            }
            try {
                long bound = Long.parseLong(parts[0].trim());
                long period = Long.parseLong(parts[1].trim());
                if (period > 0) {
                    steps.add(new long[]{bound, period});
                }
            } catch (NumberFormatException e) {
                LogUtils.e(TAG, "bad ping interval step: " + pair);
            }
        }
    }

    public boolean isInitSuccess() {
        return !steps.isEmpty();
    }

    public int getIntervalTimeByUseTime(long useTime) {
        if (steps.isEmpty()) {
            throw new IllegalStateException("no ping interval config");
        }
        for (long[] step : steps) {
            if (step[0] < 0 || useTime <= step[0]) {
                return (int) step[1];
            }
        }
        return (int) steps.get(steps.size() - 1)[1];
    }
}
