/*
 * Holds one link from the text in three forms (the short url, the expanded target and the display
 * string) with its span from IndexRange; Gson maps each to a snake_case key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UrlEntity extends IndexRange {
    @SerializedName("display_url")
    public final String displayUrl;
    @SerializedName("expanded_url")
    public final String expandedUrl;
    @SerializedName("url")
    public final String url;

    public UrlEntity(String url, String expandedUrl, String displayUrl, int start, int end) {
        super(start, end);
        this.url = url;
        this.expandedUrl = expandedUrl;
        this.displayUrl = displayUrl;
    }

}
