/*
 * A report that holds a list of per-sensor action reports; the list starts empty, so entries can
 * be added without a null check, and toString prints the whole list.
 */
package com.privilin.hmcp.business.sensor.bean.report;

import com.privilin.hmcp.beans.ReportInfo;

import java.util.ArrayList;
import java.util.List;

public class HmSensorActionListReportInfo extends ReportInfo {
    public List<HmSensorActionReportInfo> sensors = new ArrayList<>();

    @Override
    public String toString() {
        return "HmSensorActionListReport{" +
                "sensors=" + sensors +
                '}';
    }
}
