/*
 * Describes one mentioned user by numeric id, its string form, display name and screen name, plus
 * the mention's span from IndexRange. Gson maps each field to a snake_case key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class MentionEntity extends IndexRange {
    @SerializedName("id")
    public final long id;
    @SerializedName("id_str")
    public final String idStr;
    @SerializedName("name")
    public final String name;
    @SerializedName("screen_name")
    public final String screenName;

    public MentionEntity(long id, String idStr, String name, String screenName, int start, int end) {
        super(start, end);
        this.id = id;
        this.idStr = idStr;
        this.name = name;
        this.screenName = screenName;
    }
}
