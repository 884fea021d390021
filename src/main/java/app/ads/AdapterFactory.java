/*
 * Wraps two already-built components and hands them back as a Kotlin Pair each time it is invoked.
 */
package app.ads;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Pairs the Android and application components that LazyServices is built over (made lazily, once).
 */
public final class AdapterFactory implements Function0<Pair<ImpressionSource, ApplicationComponent>> {
    public final ImpressionSource androidComponent;
    public final ApplicationComponent applicationComponent;

    public AdapterFactory(ImpressionSource androidComponent, ApplicationComponent applicationComponent) {
        this.androidComponent = androidComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public Pair<ImpressionSource, ApplicationComponent> invoke() {
        // Each call builds a new Pair over the same two references, with the Android component
        // first and the application component second.
        return new Pair<>(androidComponent, applicationComponent);
    }
}
