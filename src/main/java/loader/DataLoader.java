package loader;

/**
 * Loads the data of one kind of model (an asset path, an url ...) for the image pipeline; each
 * loader knows which models it handles and how to open them.
 */
public interface DataLoader {
}
