package app.ads;

/**
 * The SDK's application component as SessionFactory2 receives it (it casts it to AdConfigHolder).
 */
public interface AdConfigProvider {
}
