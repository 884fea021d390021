/*
 * Plain record of one statistics event row, holding its record id, event id, timestamp, JSON
 * content and report status.
 */
package com.privilin.hmcp.countly;

/**
 * 事件统计分析
 *
 */
public class CountlyDBInfo {

    //此条记录的ID
    public String  id;
    //事件ID
    public String   eventId;
    //事件发生时间戳
    public String  timeStamp;
    //事件内容
    public String   json;
    //上报状态
    public int     status;


    @Override
    public String toString() {
        // String fields are wrapped in quotes, so an empty value prints as '' while null prints as
        // null.
        return "CountlyDBInfo{" +
                "id='" + id + '\'' +
                ", eventId='" + eventId + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", json='" + json + '\'' +
                ", status=" + status +
                '}';
    }
}
