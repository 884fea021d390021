package loader;

/** The registry a DataLoaderFactory builds its loader against (loaders for other model types). */
public interface LoaderRegistry {
}
