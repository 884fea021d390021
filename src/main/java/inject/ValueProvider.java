package inject;

/** Hands out a value when asked (a new or a kept one, as the provider decides). */
public interface ValueProvider {
    Object get();
}
