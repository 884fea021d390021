package app.model;

public class UrlEntity extends IndexRange {
    @jb.b_2("display_url")
    public final String displayUrl;
    @jb.b_2("expanded_url")
    public final String expandedUrl;
    @jb.b_2("url")
    public final String url;

    /**
     * Argument order is url, expandedUrl, displayUrl; all three are Strings, so a swap still
     * compiles.
     */
    public UrlEntity(String url, String expandedUrl, String displayUrl, int start, int end) {
        super(start, end);
        this.url = url;
        this.expandedUrl = expandedUrl;
        this.displayUrl = displayUrl;
    }

}
