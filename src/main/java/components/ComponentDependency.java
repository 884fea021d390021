package components;

/**
 * What a component needs: the type (target), how many (type: 0 optional, 1 required, 2 the set
 * of all providers) and how it is handed over (injection: 0 directly, 1 as a provider, 2 deferred).
 * Only direct needs order the components (o0_2.checkForCycles).
 */
public final class ComponentDependency {
    public final QualifiedType target;
    public final int type;
    public final int injection;

    public ComponentDependency(QualifiedType target, int type, int injection) {
        if (target == null) {
            throw new NullPointerException("Null dependency interface.");
        }
        this.target = target;
        this.type = type;
        this.injection = injection;
    }

    /** A required, direct dependency on cls. */
    public static ComponentDependency required(Class<?> cls) {
        return new ComponentDependency(QualifiedType.unqualified(cls), 1, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentDependency)) {
            return false;
        }
        ComponentDependency that = (ComponentDependency) other;
        return target.equals(that.target) && type == that.type && injection == that.injection;
    }

    @Override
    public int hashCode() {
        return (target.hashCode() * 1000003 ^ type) * 1000003 ^ injection;
    }

    @Override
    public String toString() {
        String count = type == 1 ? "required" : type == 0 ? "optional" : "set";
        String how = injection == 0 ? "direct" : injection == 1 ? "provider" : "deferred";
        return "Dependency{anInterface=" + target + ", type=" + count + ", injection=" + how + "}";
    }
}
