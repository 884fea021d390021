/*
 * Immutable record of one tweet, normally filled from TweetBuilder's public fields, holding text,
 * counts, reply and user data, nested quoted or retweeted tweets, and entity lists. The
 * constructor replaces null entity groups with Entities.EMPTY, so entities and extendedEntities
 * are never null, and it routes the media and hashtag lists through AdEvent.safeList. Identity for
 * equals and hashCode rests on tweetId alone.
 */
package app.model;

import java.util.List;

import app.event.AdEvent;

public final class Tweet {
    public final Entities entities;
    public final boolean favorited;
    public final int favoriteCount;
    public final List mediaList;
    public final String note;
    public final Object payload;
    public final Entities extendedEntities;
    public final boolean isRetweet;
    public final Tweet quoted;
    public final Tweet retweeted;
    public final Integer retweetCount;
    public final List hashtags;
    public final long tweetId;
    public final String text;
    public final String source;
    public final String lang;
    public final String inReplyToUser;
    public final String url;
    public final String place;
    public final Object coordinates;
    public final boolean truncated;
    public final String userName;
    public final boolean possiblySensitive;
    public final long userId;
    public final EventTracker user;
    public final boolean verified;
    public final long createdMillis;
    public final long inReplyToId;
    public final String createdAt;
    public final String displayText;

    /**
     * Takes thirty positional arguments, with several of the same type side by side, so a swapped
     * pair still compiles. TweetBuilder.build keeps the order in one place.
     */
    public Tweet(String text, Object payload, Entities entities, Entities extendedEntities, Integer retweetCount, boolean favorited, String createdAt, long tweetId, String source, String lang, long createdMillis, String inReplyToUser, long inReplyToId, String place, boolean truncated, Object coordinates, long userId, String userName, Tweet quoted, int favoriteCount, boolean possiblySensitive, Tweet retweeted, String url, String displayText, List mediaList , boolean isRetweet, EventTracker user, boolean verified, List hashtags, String note) {
        this.text = text;
        this.payload = payload;
        // The parameter is reassigned before the field is set, so a null argument yields the
        // shared EMPTY instance rather than a fresh object.
        entities = entities == null ? Entities.EMPTY : entities;
        this.entities = entities;
        extendedEntities = extendedEntities == null ? Entities.EMPTY : extendedEntities;
        this.extendedEntities = extendedEntities;
        this.retweetCount = retweetCount;
        this.favorited = favorited;
        this.createdAt = createdAt;
        this.tweetId = tweetId;
        this.source = source;
        this.lang = lang;
        this.createdMillis = createdMillis;
        this.inReplyToUser = inReplyToUser;
        this.inReplyToId = inReplyToId;
        this.place = place;
        this.truncated = truncated;
        this.coordinates = coordinates;
        this.userId = userId;
        this.userName = userName;
        this.quoted = quoted;
        this.favoriteCount = favoriteCount;
        this.possiblySensitive = possiblySensitive;
        this.retweeted = retweeted;
        this.url = url;
        this.displayText = displayText;
        this.mediaList = AdEvent.safeList(mediaList);
        this.isRetweet = isRetweet;
        this.user = user;
        this.verified = verified;
        this.hashtags = AdEvent.safeList(hashtags);
        this.note = note;
    }

    // Tweets are equal when their ids match.
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Tweet)) {
            return false;
        }
        // Only the id is compared, so a tweet rebuilt through TweetBuilder.copyFrom with new text
        // or counts stays equal to the original. Two tweets built with the builder's default id of
        // -1 are also equal.
        return this.tweetId == ((Tweet) obj).tweetId;
    }

    @Override
    public final int hashCode() {
        // The cast keeps the low 32 bits of the id, which stays consistent with equals; ids 1 and
        // 4294967297 differ but both hash to 1.
        return (int) this.tweetId;
    }
}
