/*
 * Holds one hashtag's text plus the start and end offsets kept by IndexRange.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class HashtagEntity extends IndexRange {
    @SerializedName("text")
    public final String text;

    public HashtagEntity(String hashtag, int start, int end) {
        super(start, end);
        text = hashtag;
    }
}
