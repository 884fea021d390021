package app.tweet;

/**
 * A linked part of a tweet's text: its [start, end) range in the text, the text shown for it and
 * the link it opens. The ranges are shifted after the text is unescaped (app.event.AdEvent).
 */
public class EntityRange {
    public int start;
    public int end;
    public final String displayUrl;
    public final String url;
    public final String expandedUrl;

    public EntityRange(int start, int end, String displayUrl, String url, String expandedUrl) {
        this.start = start;
        this.end = end;
        this.displayUrl = displayUrl;
        this.url = url;
        this.expandedUrl = expandedUrl;
    }
}
