package app.tweet;

import app.model.MediaEntity;

/** The linked range of a media entity in a tweet's text, with the media's type and address. */
public final class MediaRange extends EntityRange {
    public final String type;
    public final String mediaUrlHttps;

    public MediaRange(MediaEntity entity) {
        super(entity.getStart(), entity.getEnd(), entity.displayUrl, entity.url, entity.expandedUrl);
        this.type = entity.type;
        this.mediaUrlHttps = entity.mediaUrlHttps;
    }
}
