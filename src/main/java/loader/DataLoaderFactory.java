package loader;

/** Builds the DataLoader of one model type, with the registry for the loaders it delegates to. */
public interface DataLoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
