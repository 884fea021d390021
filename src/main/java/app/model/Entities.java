/*
 * Groups a tweet's hashtag, media, url, symbol and mention lists. Each list comes from
 * AdEvent.safeList(null), because no constructor sets them, and Tweet swaps in EMPTY when it is
 * given null entities.
 */
package app.model;

import java.util.List;

import app.event.AdEvent;

public final class Entities {
    // Shared instance used when a tweet carries no entities.
    public static final Entities EMPTY = new Entities();
    public final List hashtags = AdEvent.safeList(null);
    public final List media = AdEvent.safeList(null);
    public final List urls = AdEvent.safeList(null);
    public final List symbols = AdEvent.safeList(null);
    public final List userMentions = AdEvent.safeList(null);
}
