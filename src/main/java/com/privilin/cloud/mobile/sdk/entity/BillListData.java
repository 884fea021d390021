/*
 * Carries one page of bill records plus its paging counters, and turns each record's integer codes
 * into display text for a multi-type list. Each RecordList maps equityType to a list item type
 * through getItemType and to title and method strings. It also maps payType to a source string,
 * and display_type with equityUnit and equityValue to a duration string. All of these strings are
 * looked up through ResUtils from R string and plural resources. Unrecognized codes give an empty
 * string, except in getDurationTitle, which falls back to a generic resource.
 */
package com.privilin.cloud.mobile.sdk.entity;

import androidx.annotation.NonNull;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.extra.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Paging counters are stored as given and never checked against each other, so totalPageNumber
 * need not match totalRecord divided by pageSize.
 */
public class BillListData {
    private int pageSize;
    /**
     * Null until set; the getter hands out this same list, so changes a caller makes to it show up
     * in this object and in its toString.
     */
    private ArrayList<RecordList> recordList;
    private int totalRecord;
    private int totalPageNumber;
    private int pageNumber;

    @NonNull
    @Override
    public String toString() {
        return "BillListData{" +
                "pageSize=" + pageSize +
                ", recordList=" + recordList +
                ", totalRecord=" + totalRecord +
                ", totalPageNumber=" + totalPageNumber +
                ", pageNumber=" + pageNumber +
                '}';
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ArrayList<RecordList> getRecordList() {
        return recordList;
    }

    public int getTotalPageNumber() {
        return totalPageNumber;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecordList(ArrayList<RecordList> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPageNumber(int totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * One bill entry. The mapping methods read only equityType, payType, equityStatus,
     * display_type, equityUnit, equityValue and subTitle; the time, id, clientType and tabType
     * fields are only carried and printed.
     */
    public static class RecordList implements MultiItemEntity {
        private long createTime;
        private int equityValue;
        private int equityUnit;
        /**
         * Starts as an empty string so getDuration returns "" rather than null for display type 0
         * when no subtitle was set; setSubTitle(null) would still make it null.
         */
        private String subTitle = "";
        private int display_type;
        private int equityStatus;// 是否退款
        private int clientType;
        private int equityType;
        private int tabType;
        private long endTime;
        private long updateTime;
        private int id;
        private int orderId;
        private int userId;
        /**
         * Defaults to 0, which getSourceString treats like any unknown pay type and maps to an
         * empty string.
         */
        private int payType = 0;
        private long paidTime;

        public int getClientType() {
            return clientType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDisplayType() {
            return display_type;
        }

        /**
         * Returns the stored subTitle when display_type is 0 and builds a plural string when it is
         * 1; any other display type gives an empty string. For type 1, equityUnit picks the plural
         * resource and equityValue goes in as the quantity; for example, unit 4 with value 3 calls
         * ResUtils.getQuantityString(R.plurals.cuckoo_bill_time_day, 3).
         */
        public String getDuration() {
            if (display_type == 0) {
                return subTitle;
            } else if (display_type == 1) {
                int resId;
                switch (equityUnit) {
                    case 1:
                        resId = R.plurals.cuckoo_bill_time_second;
                        break;
                    case 2:
                        resId = R.plurals.cuckoo_bill_time_min;
                        break;
                    case 3:
                        resId = R.plurals.cuckoo_bill_time_hour;
                        break;
                    case 4:
                        resId = R.plurals.cuckoo_bill_time_day;
                        break;
                    case 5:
                        resId = R.plurals.cuckoo_bill_time_week;
                        break;
                    case 6:
                        resId = R.plurals.cuckoo_bill_time_mouth;
                        break;
                    case 7:
                        resId = R.plurals.cuckoo_bill_time_year;
                        break;
                    // Units outside 1 to 7 return an empty string before any resource lookup, so a
                    // record with display type 1 but unit 0 shows no duration.
                    default:
                        return "";
                }
                return ResUtils.getQuantityString(resId, equityValue);
            }
            return "";
        }

        public String getDurationTitle() {
            // Starts at the generic by-other resource, so equityType values with no case below,
            // such as 0 or 1, still yield text instead of an empty string.
            int resId = R.string.cuckoo_bill_duration_by_other;
            switch (equityType) {
                case 6: {
                    resId = R.string.cuckoo_bill_duration_by_register;
                    break;
                }
                case 4: {
                    resId = R.string.cuckoo_bill_duration_by_login;
                    break;
                }
                case 5: {
                    resId = R.string.cuckoo_bill_duration_by_ads;
                    break;
                }
                case 11: {
                    resId = R.string.cuckoo_bill_duration_by_register_first_day;
                    break;
                }
                case 8: {
                    resId = R.string.cuckoo_bill_duration_by_share_code;
                    break;
                }
                case 7: {
                    resId = R.string.cuckoo_bill_duration_by_invite_code;
                    break;
                }
                // Types 3 and 9 share the recharge-duration text, which getVIPTitle also uses for
                // type 3.
                case 3:
                case 9: {
                    resId = R.string.cuckoo_bill_recharge_duration;
                    break;
                }
                case 10: {
                    resId = R.string.cuckoo_bill_pc_by_free;
                    break;
                }
                default: {
                    break;
                }
            }

            return ResUtils.getString(resId);
        }

        public long getEndTime() {
            return endTime;
        }

        public int getEquityStatus() {
            return equityStatus;
        }

        public int getEquityType() {
            return equityType;
        }

        public int getEquityUnit() {
            return equityUnit;
        }

        public int getEquityValue() {
            return equityValue;
        }

        public int getId() {
            return id;
        }

        /**
         * Picks the multi-item view type from equityType: 1, 2 and 3 give 1; 9 and 10 give 3;
         * every other value, 0 included, gives 2.
         */
        @Override
        public int getItemType() {
            switch (equityType) {
                case 1:
                case 2:
                case 3:
                    return 1;
                case 9:
                case 10:
                    return 3;
                default:
                    return 2;
            }
        }

        /**
         * Types 1 and 3 both map to the by-app method text and type 2 maps to the by-auto text;
         * any other equityType returns an empty string without a lookup.
         */
        public String getMethodString() {
            int resId;
            switch (equityType) {
                case 1: {
                    resId = R.string.cuckoo_bill_subscription_method_by_app;
                    break;
                }
                case 2: {
                    resId = R.string.cuckoo_bill_subscription_method_by_auto;
                    break;
                }
                case 3: {
                    resId = R.string.cuckoo_bill_subscription_method_by_app;
                    break;
                }
                default:
                    return "";
            }
            return ResUtils.getString(resId);
        }

        public int getOrderId() {
            return orderId;
        }

        public long getPaidTime() {
            return paidTime;
        }

        public int getPayType() {
            return payType;
        }

        /**
         * Maps payType 1 and 2 to their source strings; 0, which is the default, and any other
         * value return an empty string.
         */
        public String getSourceString() {
            int resId;
            switch (payType) {
                case 1: {
                    resId = R.string.cuckoo_bill_subscription_by_google;
                    break;
                }
                case 2: {
                    resId = R.string.cuckoo_bill_subscription_by_paypal;
                    break;
                }
                default:
                    return "";
            }
            return ResUtils.getString(resId);
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getTabType() {
            return tabType;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Types 1 and 2 share the subscription title and type 3 uses the recharge-duration text.
         * Other types return an empty string, so a type 9 record gets a title from
         * getDurationTitle but none here.
         */
        public String getVIPTitle() {
            int resId;
            switch (equityType) {
                case 1:
                case 2: {
                    resId = R.string.cuckoo_bill_subscription_title;
                    break;
                }
                case 3: {
                    resId = R.string.cuckoo_bill_recharge_duration;
                    break;
                }
                default:
                    return "";
            }
            return ResUtils.getString(resId);
        }

        /**
         * Only equityStatus 1 counts as refunded; 0, 2 or any other value returns false.
         */
        public boolean isRefunded() {
            return equityStatus == 1;
        }

        /**
         * True exactly when getDuration takes the plural branch, so callers can tell a composed
         * duration from a raw subtitle.
         */
        public boolean isSplicingDuration() {
            return display_type == 1;
        }

        public void setClientType(int clientType) {
            this.clientType = clientType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDisplayType(int display_type) {
            this.display_type = display_type;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEquityStatus(int equityStatus) {
            this.equityStatus = equityStatus;
        }

        public void setEquityType(int equityType) {
            this.equityType = equityType;
        }

        public void setEquityUnit(int equityUnit) {
            this.equityUnit = equityUnit;
        }

        public void setEquityValue(int equityValue) {
            this.equityValue = equityValue;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPaidTime(long paidTime) {
            this.paidTime = paidTime;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTabType(int tabType) {
            this.tabType = tabType;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @NonNull
        @Override
        public String toString() {
            // Includes the derived getItemType value but none of the resource-backed strings, so
            // building it needs no resource access.
            return "RecordList{" +
                    "id=" + id +
                    ", updateTime='" + updateTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", equityValue=" + equityValue +
                    ", equityUnit=" + equityUnit +
                    ", subTitle='" + subTitle + '\'' +
                    ", display_type='" + display_type + '\'' +
                    ", equityStatus='" + equityStatus + '\'' +
                    ", clientType=" + clientType +
                    ", equityType=" + equityType +
                    ", tabType=" + tabType +
                    ", endTime='" + endTime + '\'' +
                    ", payType='" + payType + '\'' +
                    ", paidTime='" + paidTime + '\'' +
                    ", orderId=" + orderId +
                    ", userId=" + userId +
                    ", getItemType=" + getItemType() +
                    '}';
        }
    }
}
