package components;

import java.util.List;

/** The components' dependencies form a cycle; componentsInCycle are the ones caught in it. */
public final class CycleException extends RuntimeException {
    public final List<ComponentSpec> componentsInCycle;

    public CycleException(List<ComponentSpec> componentsInCycle) {
        super("Dependency cycle detected: " + componentsInCycle);
        this.componentsInCycle = componentsInCycle;
    }
}
