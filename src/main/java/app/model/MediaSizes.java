package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MediaSizes implements Serializable{
    @SerializedName("large")
    public final DailyTaskHolder large;
    @SerializedName("medium")
    public final DailyTaskHolder medium;
    @SerializedName("small")
    public final DailyTaskHolder small;
    @SerializedName("thumb")
    public final DailyTaskHolder thumb;

    /**
     * Argument order is thumb, small, medium, large, which is the reverse of the field
     * declarations.
     */
    public MediaSizes(DailyTaskHolder size, DailyTaskHolder size2, DailyTaskHolder size3, DailyTaskHolder size4) {
        thumb = size;
        small = size2;
        medium = size3;
        large = size4;
    }
}
