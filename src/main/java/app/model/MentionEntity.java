package app.model;

public final class MentionEntity extends IndexRange {
    @jb.b_2("id")
    public final long id;
    @jb.b_2("id_str")
    public final String idStr;
    @jb.b_2("name")
    public final String name;
    @jb.b_2("screen_name")
    public final String screenName;

    /**
     * The user id, its string form, name and screen name, plus the text range.
     */
    public MentionEntity(long id, String idStr, String name, String screenName, int start, int end) {
        super(start, end);
        this.id = id;
        this.idStr = idStr;
        this.name = name;
        this.screenName = screenName;
    }
}
