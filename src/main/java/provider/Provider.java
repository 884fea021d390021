package provider;

/** Hands out one value on request (a service, an executor, the application context ...). */
public interface Provider<T> {
    T get();
}
