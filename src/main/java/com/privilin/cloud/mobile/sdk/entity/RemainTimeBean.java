/*
 * Holds a list of equity entries together with three int status values (isVip, userStatus,
 * isIdleDay), each read back through a getter of matching name. Each nested EquityListBean carries
 * start and end times, a remaining value, a cycle and a type as plain numbers. Nothing here
 * interprets them, so callers decide what each number means. Setters store references as given,
 * and unset fields keep Java's zero or null.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.util.List;

public class RemainTimeBean {


    @Override
    public String toString() {
        // The string covers isVip, userStatus and dataList; isIdleDay is not part of it.
        return "RemainTimeBean{" + "isVip=" + isVip + ", userStatus=" + userStatus + ", dataList=" + dataList + '}';
    }

    private List<EquityListBean> dataList;
    /**
     * These flags are plain ints, not booleans; the getters return whatever number was stored, so
     * any value the source supplies passes through unchanged.
     */
    private int isVip;
    private int userStatus;
    private int isIdleDay;

    public List<EquityListBean> getDataList() {
        return dataList;
    }

    public int getIsIdleDay() {
        return isIdleDay;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setDataList(List<EquityListBean> dataList) {
        this.dataList = dataList;
    }

    public void setIsIdleDay(int isIdleDay) {
        this.isIdleDay = isIdleDay;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Static nested class, so entries exist independently of an outer RemainTimeBean and can be
     * built on their own.
     */
    public static class EquityListBean {
        @Override
        public String toString() {
            return "EquityListBean{" + "effectiveEndTime=" + effectiveEndTime + ", surplusEquityValue=" + surplusEquityValue + ", equityCycle=" + equityCycle + ", equityType=" + equityType + ", effectiveTime=" + effectiveTime + '}';
        }

        /**
         * Times are longs, wide enough for millisecond epoch values; this class fixes no unit for
         * them.
         */
        private long effectiveEndTime;
        /**
         * Also a long, so large remaining amounts are not truncated to int range.
         */
        private long surplusEquityValue;
        private int equityCycle;
        private int equityType;
        private long effectiveTime;

        public long getEffectiveEndTime() {
            return effectiveEndTime;
        }

        public long getEffectiveTime() {
            return effectiveTime;
        }

        public int getEquityCycle() {
            return equityCycle;
        }

        public int getEquityType() {
            return equityType;
        }

        public long getSurplusEquityValue() {
            return surplusEquityValue;
        }

        public void setEffectiveEndTime(long effectiveEndTime) {
            this.effectiveEndTime = effectiveEndTime;
        }

        public void setEffectiveTime(long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setEquityCycle(int equityCycle) {
            this.equityCycle = equityCycle;
        }

        public void setEquityType(int equityType) {
            this.equityType = equityType;
        }

        public void setSurplusEquityValue(long surplusEquityValue) {
            this.surplusEquityValue = surplusEquityValue;
        }
    }
}
