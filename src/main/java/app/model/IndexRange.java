/*
 * Stores a start and end offset as a two-element list that Gson writes under "indices". It is the
 * base for the entity types that mark a span of tweet text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexRange implements Serializable{

    private static final int START_INDEX = 0;
    @SerializedName("indices")
    public final List<Integer> indices;
    private static final int END_INDEX = 1;

    /**
     * Fills fixed slots 0 and 1, then wraps the list as unmodifiable, so new IndexRange(3, 9)
     * reads back getStart 3 and getEnd 9.
     */
    public IndexRange(int start, int end) {
        List<Integer> indices = new ArrayList<>(2);
        indices.add(START_INDEX, Integer.valueOf(start));
        indices.add(END_INDEX, Integer.valueOf(end));
        this.indices = Collections.unmodifiableList(indices);
    }
    public int getEnd() {
        return indices.get(END_INDEX).intValue();
    }
    public int getStart() {
        return indices.get(START_INDEX).intValue();
    }
}
