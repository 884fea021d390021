package app.model;

/**
 * A photo, video or GIF attached to a tweet: the link range in the text (from UrlEntity), the
 * media id, the https address of the media and its type ("photo", "video", "animated_gif").
 */
public class MediaEntity extends UrlEntity {
    public final long id;
    public final String mediaUrlHttps;
    public final String type;
    public final VideoInfo videoInfo;

    public MediaEntity(String url, String expandedUrl, String displayUrl, int start, int end,
                       long id, String mediaUrlHttps, String type, VideoInfo videoInfo) {
        super(url, expandedUrl, displayUrl, start, end);
        this.id = id;
        this.mediaUrlHttps = mediaUrlHttps;
        this.type = type;
        this.videoInfo = videoInfo;
    }
}
