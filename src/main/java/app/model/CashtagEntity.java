/*
 * Holds one cashtag's text plus the start and end offsets kept by IndexRange.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class CashtagEntity extends IndexRange {
    @SerializedName("text")
    public final String text;

    public CashtagEntity(String cashtag, int start, int end) {
        super(start, end);
        text = cashtag;
    }
}
