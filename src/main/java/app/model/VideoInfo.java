/*
 * Describes a video by aspect ratio, duration in milliseconds and a list of variants. The public
 * constructor routes both lists through AdEvent.safeList.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.event.AdEvent;

public final class VideoInfo implements Serializable{

    @SerializedName("aspect_ratio")
    public final List<Integer> aspectRatio;
    @SerializedName("duration_millis")
    public final long durationMillis;
    @SerializedName("variants")
    public final List<VideoVariant> variants;

    /**
     * Delegates nulls and zero to the public constructor, so this path also sends both lists
     * through AdEvent.safeList.
     */
    private VideoInfo() {
        this(null, 0L, null);
    }
    public VideoInfo(List<Integer> aspectRatio, long durationMillis, List<VideoVariant> variants) {
        this.aspectRatio = AdEvent.safeList(aspectRatio);
        this.durationMillis = durationMillis;
        this.variants = AdEvent.safeList(variants);
    }
}
