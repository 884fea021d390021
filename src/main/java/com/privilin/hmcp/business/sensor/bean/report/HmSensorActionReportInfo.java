/*
 * A report for one sensor action, made of a type, a sampling period, a send period and a from
 * value. The constructors chain from the shortest up, so any field a constructor does not take
 * stays at the int default of 0.
 */
package com.privilin.hmcp.business.sensor.bean.report;

import com.privilin.hmcp.beans.ReportInfo;

public class HmSensorActionReportInfo extends ReportInfo {
    public int type;
    public int samplingPeriodUs;
    public int sendPeriodMs;
    public int from;

    public HmSensorActionReportInfo(int type) {
        this.type = type;
    }

    public HmSensorActionReportInfo(int type, int samplingPeriodUs, int sendPeriodMs) {
        this(type);
        this.samplingPeriodUs = samplingPeriodUs;
        this.sendPeriodMs = sendPeriodMs;
    }

    /**
     * Delegates to the three-argument constructor, which delegates to the one-argument one, so all
     * four fields are set by this single call.
     */
    public HmSensorActionReportInfo(int type, int samplingPeriodUs, int sendPeriodMs, int from) {
        this(type, samplingPeriodUs, sendPeriodMs);
        this.from = from;
    }

    @Override
    public String toString() {
        return "HmSensorActionReport{" +
                "type=" + type +
                ", samplingPeriodUs=" + samplingPeriodUs +
                ", sendPeriodMs=" + sendPeriodMs +
                ", from=" + from +
                '}';
    }
}
