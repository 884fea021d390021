package app.model;

import java.io.Serializable;

public final class MediaSizes implements Serializable{
    @jb.b_2("large")
    public final DailyTaskHolder large;
    @jb.b_2("medium")
    public final DailyTaskHolder medium;
    @jb.b_2("small")
    public final DailyTaskHolder small;
    @jb.b_2("thumb")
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
