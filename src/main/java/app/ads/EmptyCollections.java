package app.ads;

public abstract class EmptyCollections {
    /**
     * One shared instance, so using it allocates no new collection.
     */
    public static final kotlin.collections.u_2 EMPTY = kotlin.collections.u_2.INSTANCE;
}
