package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One encoding of a tweet's video (VideoInfo.variants): its bitrate, MIME type and address.
 */
public final class VideoVariant implements Serializable {
    @SerializedName("bitrate")
    public final long bitrate;
    @SerializedName("content_type")
    public final String contentType;
    @SerializedName("url")
    public final String url;

    public VideoVariant(long bitrate, String contentType, String url) {
        this.bitrate = bitrate;
        this.contentType = contentType;
        this.url = url;
    }
}
