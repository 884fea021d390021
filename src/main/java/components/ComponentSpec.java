package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A component: the types it provides, what it needs, whether it is one of a set of providers
 * (type 1) or the only one (type 0), and the factory that makes its instance.
 */
public final class ComponentSpec {
    public final Set<QualifiedType> providedInterfaces;
    public final Set<ComponentDependency> dependencies;
    public final int type;
    public final Object factory;

    ComponentSpec(Set<QualifiedType> providedInterfaces, Set<ComponentDependency> dependencies, int type, Object factory) {
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.factory = factory;
    }

    public static Builder builder(Class<?> provided) {
        return new Builder(provided);
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">{type=" + type + ", deps=" + dependencies + "}";
    }

    public static final class Builder {
        private final Set<QualifiedType> providedInterfaces = new HashSet<>();
        private final Set<ComponentDependency> dependencies = new HashSet<>();
        /** 0: the only provider of its types; 1: one of a set. */
        public int type;
        public Object factory;

        Builder(Class<?> provided) {
            providedInterfaces.add(QualifiedType.unqualified(provided));
        }

        public Builder add(ComponentDependency dependency) {
            if (providedInterfaces.contains(dependency.target)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new ComponentSpec(new HashSet<>(providedInterfaces), new HashSet<>(dependencies), type, factory);
        }
    }
}
