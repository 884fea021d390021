/*
 * Holds a response that maps hosts to lists of IP addresses, as plain public fields with no logic.
 * The inherited status fields sit beside a list of per-host Result entries, and each entry has its
 * own code, message and priority type plus Data groups that pair an IP list with a type. The
 * toString methods print the whole nested tree for logging.
 */
package com.privilin.hmcp.dns.entity;

import com.privilin.hmcp.beans.BaseResult;

import java.util.List;

public class DnsRequestIpResult extends BaseResult {
    public List<Result> result;

    @Override
    public String toString() {
        return "DnsRequestIpResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", retryRequestCount=" + retryRequestCount +
                ", result=" + result +
                '}';
    }

    public static class Result {
        public int code;
        public List<Data> data;
        public String msg;
        public int priorityType;// 优先级类型
        public String host;

        @Override
        public String toString() {
            // The host field is printed under the label "url", so log lines show url='...' for the
            // host value.
            return "Result{" +
                    "code=" + code +
                    ", data=" + data +
                    ", msg='" + msg + '\'' +
                    ", priorityType=" + priorityType +
                    ", url='" + host + '\'' +
                    '}';
        }

        public static class Data {
            public List<String> ip; // ip列表
            public int type;

            @Override
            public String toString() {
                return "Data{" +
                        "ip=" + ip +
                        ", type=" + type +
                        '}';
            }
        }
    }
}
