package app.tweet;

import java.util.ArrayList;

/**
 * A tweet's display text (HTML entities unescaped) and the linked ranges in it, by kind; the
 * ranges count in the final text.
 */
public final class ParsedText {
    public String text;
    public final ArrayList<EntityRange> urls = new ArrayList<>();
    public final ArrayList<MediaRange> media = new ArrayList<>();
    public final ArrayList<EntityRange> hashtags = new ArrayList<>();
    public final ArrayList<EntityRange> mentions = new ArrayList<>();
    public final ArrayList<EntityRange> cashtags = new ArrayList<>();
}
