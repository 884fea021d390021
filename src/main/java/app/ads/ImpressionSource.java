package app.ads;

/**
 * The ad SDK's Android component (context, preferences, handler, ...): the providers receive it and
 * cast it to the implementation they read (AppServices, ActivityHolder).
 */
public interface ImpressionSource {
}
