/*
 * Left or right side, each tied to an int id of 0 or 1.
 */
package com.privilin.cloud.mobile.sdk.widget;

public enum Side {

    Left(0), Right(1);

    int id;

    private Side(int id) {
        this.id = id;
    }

    /**
     * Linear search by id. Any unmatched id, for example 2 or -1, falls back to Left.
     */
    public static Side fromId(int id) {
        for (Side side : Side.values()) {
            if (side.id == id)
                return side;
        }
        String.format("Gravity chosen is neither 'left' nor 'right', I will set it to Left");
        return Left;
    }
}
