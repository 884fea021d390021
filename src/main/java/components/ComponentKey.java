package components;

/** Graph lookup key: a provided type, and whether it is provided as a set. */
public final class ComponentKey {
    public final QualifiedType type;
    public final boolean set;

    public ComponentKey(QualifiedType type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentKey)) {
            return false;
        }
        ComponentKey that = (ComponentKey) other;
        return that.type.equals(type) && that.set == set;
    }

    @Override
    public int hashCode() {
        return (type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
    }
}
