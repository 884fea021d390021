package history;

import android.database.Cursor;

/**
 * Reads rows of the search_history table (id, content, dele_tag, search_time; see
 * DatabaseHelper). A row becomes its keyword text, which is what the recent-search labels show.
 */
public final class SearchHistoryDao {

    private SearchHistoryDao() {
    }

    /** The keyword of the cursor's current row ("" when the column is null). */
    public static String fromCursor(Cursor cursor) {
        String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        return content == null ? "" : content;
    }
}
