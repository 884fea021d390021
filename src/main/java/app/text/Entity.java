/*
 * Immutable value holding a span of text tagged with an EntityType: its start and end offsets and
 * the text itself. Two entities are equal only when type, both offsets and text all match.
 */
package app.text;

public final class Entity {

    public final int end;

    public final EntityType type;
    public final String text;

    public final int start;

    public Entity(int start, int end, String text, EntityType type) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Entity) {
            Entity other = (Entity) o;
            return this.type.equals(other.type)
                    && this.start == other.start
                    && this.end == other.end
                    && this.text.equals(other.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The type hash, the text hash and both offsets are added together, so entities that are
        // equal get equal hashes.
        return this.type.hashCode() + this.text.hashCode() + this.start + this.end;
    }

    @Override
    public final String toString() {
        // Gives, for example, "#tag(HASHTAG) [0,4]".
        return this.text + "(" + this.type + ") [" + this.start + "," + this.end + "]";
    }
}
