package widget;

/**
 * The component container a factory reads its dependencies from: get(type) is the registered
 * instance of that type (LibraryVersionComponent asks it for the Context).
 */
public interface DialogHolder {
    Object get(Class type);
}
