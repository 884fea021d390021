package app.ads;

/**
 * What a download request is run with (its callbacks receive it).
 */
public interface RequestContext {
}
