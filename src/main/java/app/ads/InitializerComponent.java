package app.ads;

import kotlin.Lazy;

/**
 * The ad SDK component that holds the (lazily made) SDK initializer.
 */
public interface InitializerComponent {
    Lazy<?> getSdkInitializer();
}
