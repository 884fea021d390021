/*
 * Plain data holder pairing a message string with a list of nested queue entries, each carrying a
 * rank, two time strings, an index and a list of integer priorities. Getters and setters only
 * store and return references; nothing validates or copies, so a list passed to a setter is the
 * same object a later getter returns and toString prints.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.util.List;

public class QueueInfo {
    private String message;
    private List<QueuesBean> queues;

    public String getMessage() {
        return message;
    }

    public List<QueuesBean> getQueues() {
        return queues;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQueues(List<QueuesBean> queues) {
        this.queues = queues;
    }

    @Override
    public String toString() {
        // Concatenation prints a null message or list as the text null, and a standard list prints
        // each entry through QueuesBean.toString.
        return "QueueInfo{" + "message='" + message + '\'' + ", queues=" + queues + '}';
    }

    /**
     * Static nested class, so entries can be built without an outer QueueInfo.
     */
    public static class QueuesBean {
        @Override
        public String toString() {
            // Reading the fields before their declarations below is legal here because they are
            // instance fields.
            return "QueuesBean{" + "rank=" + rank + ", timeStr='" + timeStr + '\'' + ", time='" + time + '\'' + ", index=" + index + ", priorities=" + priorities + '}';
        }

        private int rank;
        private String timeStr;
        private String time;
        private int index;
        /**
         * Stays null until set, and toString then prints priorities=null.
         */
        private List<Integer> priorities;

        public int getRank() {
            return rank;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getTime() {
            return time;
        }

        public int getIndex() {
            return index;
        }

        public List<Integer> getPriorities() {
            return priorities;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setPriorities(List<Integer> priorities) {
            this.priorities = priorities;
        }
    }
}
