package components;

/**
 * A registered component as the container keeps it: the factory that makes its instance
 * (LibraryVersionComponent runs it inside a trace section).
 */
public final class ComponentEntry {
    public final InstanceFactory factory;

    public ComponentEntry(InstanceFactory factory) {
        this.factory = factory;
    }
}
