/*
 * Lists the four kinds an Entity can carry: URL, hashtag, mention and cashtag.
 */
package app.text;

public enum EntityType {
    URL,
    HASHTAG,
    MENTION,
    CASHTAG
}
