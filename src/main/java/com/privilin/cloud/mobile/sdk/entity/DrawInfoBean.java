/*
 * Holds the state of a prize draw: big-prize details, the daily limit, the remaining and total
 * draw counts, rule text, a visibility flag and the prize pool as a list of DrawResultBean. Values
 * are stored as set; nothing here checks that raffleTimesRemain stays within raffleTimesTotal or
 * dailyRaffleLimit.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.util.List;

public class DrawInfoBean {
    private int bigPrizeEquityValue;
    private int bigPrizeType;
    private int bigPrizeWinNum;
    private int dailyRaffleLimit;
    private int isShow;
    /**
     * Null until set; the getter returns this same list, so sorting it by DrawResultBean's natural
     * order reorders this object's pool.
     */
    private List<DrawResultBean> prizePool;
    private int raffleTimesRemain;
    private int raffleTimesTotal;
    private String ruleText;

    public int getBigPrizeEquityValue() {
        return bigPrizeEquityValue;
    }

    public int getBigPrizeType() {
        return bigPrizeType;
    }

    public int getBigPrizeWinNum() {
        return bigPrizeWinNum;
    }

    public int getDailyRaffleLimit() {
        return dailyRaffleLimit;
    }

    /**
     * Turns the stored int into a boolean: 0 gives false and any other value, such as 1 or 2,
     * gives true. The setter still takes the raw int.
     */
    public boolean getIsShow() {
        return isShow == 0 ? false : true;
    }

    public List<DrawResultBean> getPrizePool() {
        return prizePool;
    }

    public int getRaffleTimesRemain() {
        return raffleTimesRemain;
    }

    public int getRaffleTimesTotal() {
        return raffleTimesTotal;
    }

    public String getRuleText() {
        return ruleText;
    }

    public void setBigPrizeEquityValue(int bigPrizeEquityValue) {
        this.bigPrizeEquityValue = bigPrizeEquityValue;
    }

    public void setBigPrizeType(int bigPrizeType) {
        this.bigPrizeType = bigPrizeType;
    }

    public void setBigPrizeWinNum(int bigPrizeWinNum) {
        this.bigPrizeWinNum = bigPrizeWinNum;
    }

    public void setDailyRaffleLimit(int dailyRaffleLimit) {
        this.dailyRaffleLimit = dailyRaffleLimit;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setPrizePool(List<DrawResultBean> prizePool) {
        this.prizePool = prizePool;
    }

    public void setRaffleTimesRemain(int raffleTimesRemain) {
        this.raffleTimesRemain = raffleTimesRemain;
    }

    public void setRaffleTimesTotal(int raffleTimesTotal) {
        this.raffleTimesTotal = raffleTimesTotal;
    }

    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }
}
