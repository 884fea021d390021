package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One size of a tweet's photo (MediaSizes holds thumb, small, medium and large): its width and
 * height in pixels and how it was resized ("fit" or "crop").
 */
public final class MediaSize implements Serializable {
    @SerializedName("w")
    public final int w;
    @SerializedName("h")
    public final int h;
    @SerializedName("resize")
    public final String resize;

    public MediaSize(int w, int h, String resize) {
        this.w = w;
        this.h = h;
        this.resize = resize;
    }
}
