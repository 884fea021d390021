package app.ads;

/**
 * Exposes Kotlin's shared empty list singleton as a constant.
 */
public abstract class EmptyCollections {
    public static final kotlin.collections.EmptyList EMPTY = kotlin.collections.EmptyList.INSTANCE;
}
