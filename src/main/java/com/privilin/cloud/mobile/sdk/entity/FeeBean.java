/*
 * Describes one purchasable fee option: its ids, prices, title, description, billing cycle, badge
 * text, a purchased flag and a growth ratio, all stored as set.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class FeeBean {
    /**
     * Named fee type codes; this class itself stores no fee type field.
     */
    public static final int FEE_TYPE_SUBSCRIPTION = 3;
    public static final int FEE_TYPE_MANAGED = 2;

    private String description;
    private int equityCycle;
    private int feeId;
    /**
     * The product id string is kept as given, with no check for null or empty.
     */
    private String googleProductId;
    /**
     * isX86Game is an int, unlike the boolean isPay, and the class never interprets its value.
     */
    private int isX86Game;
    /**
     * Prices are plain ints with no unit or currency here, and nothing checks that price stays at
     * or below originalPrice.
     */
    private int originalPrice;
    private int price;
    private String title;
    private String pricingPoint;
    private String subscript; //角标文案；
    /**
     * The field is named isPay while the accessors are isPay() and setPay(boolean), so by bean
     * naming the property is pay.
     */
    private boolean isPay;//是否已购买；
    /**
     * Stored as a plain int; the class applies no scaling to it.
     */
    private int vipGrowthAdditionRatio;

    public String getDescription() {
        return description;
    }

    public int getEquityCycle() {
        return equityCycle;
    }

    public int getFeeId() {
        return feeId;
    }

    public String getGoogleProductId() {
        return googleProductId;
    }

    public int getIsX86Game() {
        return isX86Game;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public String getPricingPoint() {
        return pricingPoint;
    }

    public String getSubscript() {
        return subscript;
    }

    public String getTitle() {
        return title;
    }

    public int getVipGrowthAdditionRatio() {
        return vipGrowthAdditionRatio;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEquityCycle(int equityCycle) {
        this.equityCycle = equityCycle;
    }

    public void setFeeId(int feeId) {
        this.feeId = feeId;
    }

    public void setGoogleProductId(String googleProductId) {
        this.googleProductId = googleProductId;
    }

    public void setIsX86Game(int isX86Game) {
        this.isX86Game = isX86Game;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPricingPoint(String pricingPoint) {
        this.pricingPoint = pricingPoint;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipGrowthAdditionRatio(int vipGrowthAdditionRatio) {
        this.vipGrowthAdditionRatio = vipGrowthAdditionRatio;
    }
}
