/*
 * Holds a single long minDistance value; toString wraps the number in quotes even though it is not
 * a string.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class DistanceBean {
    private long minDistance;

    @Override
    public String toString() {
        return "DistanceBean{" +
            "minDistance='" + minDistance + '\'' +
            '}';
    }

    public long getMinDistance() {
        return minDistance;
    }

    public void setMinDistance(long minDistance) {
        this.minDistance = minDistance;
    }
}
