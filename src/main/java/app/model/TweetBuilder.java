/*
 * Mutable counterpart of Tweet: callers set the public fields directly, or load every field from
 * an existing tweet with copyFrom, then call build to get an immutable Tweet. Build reads the
 * fields without clearing them, so the builder can be reused, and each call creates a separate
 * Tweet.
 */
package app.model;

import java.util.List;

public final class TweetBuilder {
    public String text;
    public Object payload;
    public Entities entities;
    public Entities extendedEntities;
    public Integer retweetCount;
    public boolean favorited;
    public String createdAt;
    /**
     * Starts at -1 rather than 0, so a tweet built without an id carries -1 and, since equality is
     * by id, equals every other such tweet.
     */
    public long tweetId = -1;
    public String source;
    public String lang;
    public long createdMillis;
    public String inReplyToUser;
    public long inReplyToId;
    public String place;
    public boolean truncated;
    public Object coordinates;
    public long userId;
    public String userName;
    public Tweet quoted;
    public int favoriteCount;
    public boolean possiblySensitive;
    public Tweet retweeted;
    public String url;
    public String displayText;
    public List mediaList;
    public boolean isRetweet;
    public EventTracker user;
    public boolean verified;
    public List hashtags;
    public String note;

    /**
     * Passes the fields in the Tweet constructor's exact order. Null entities and extendedEntities
     * become Entities.EMPTY there, so an untouched builder still yields a tweet with non-null
     * entity groups.
     */
    public final Tweet build() {
        return new Tweet(text, payload, entities, extendedEntities, retweetCount, favorited, createdAt, tweetId, source, lang, createdMillis, inReplyToUser, inReplyToId, place, truncated, coordinates, userId, userName, quoted, favoriteCount, possiblySensitive, retweeted, url, displayText, mediaList, isRetweet, user, verified, hashtags, note);
    }

    /**
     * Copies references, not contents, so the lists, entities, nested tweets and payload are
     * shared with tw. Building right after copyFrom gives a tweet equal to tw, since tweetId is
     * copied too.
     */
    public final void copyFrom(Tweet tw) {
        text = tw.text;
        payload = tw.payload;
        entities = tw.entities;
        extendedEntities = tw.extendedEntities;
        retweetCount = tw.retweetCount;
        favorited = tw.favorited;
        createdAt = tw.createdAt;
        tweetId = tw.tweetId;
        source = tw.source;
        lang = tw.lang;
        createdMillis = tw.createdMillis;
        inReplyToUser = tw.inReplyToUser;
        inReplyToId = tw.inReplyToId;
        place = tw.place;
        truncated = tw.truncated;
        coordinates = tw.coordinates;
        userId = tw.userId;
        userName = tw.userName;
        quoted = tw.quoted;
        favoriteCount = tw.favoriteCount;
        possiblySensitive = tw.possiblySensitive;
        retweeted = tw.retweeted;
        url = tw.url;
        displayText = tw.displayText;
        mediaList = tw.mediaList;
        isRetweet = tw.isRetweet;
        user = tw.user;
        verified = tw.verified;
        hashtags = tw.hashtags;
        note = tw.note;
    }
}
