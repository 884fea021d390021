/*
 * Groups the four sizes one media item is offered in, each mapped by Gson to its own key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MediaSizes implements Serializable{
    @SerializedName("large")
    public final MediaSize large;
    @SerializedName("medium")
    public final MediaSize medium;
    @SerializedName("small")
    public final MediaSize small;
    @SerializedName("thumb")
    public final MediaSize thumb;

    /**
     * Arguments run smallest first (thumb, small, medium, large), the reverse of the field order,
     * so passing them in field order would swap sizes.
     */
    public MediaSizes(MediaSize size, MediaSize size2, MediaSize size3, MediaSize size4) {
        thumb = size;
        small = size2;
        medium = size3;
        large = size4;
    }
}
