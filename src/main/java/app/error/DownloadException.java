package app.error;

/**
 * A exception for download task.
 */
public class DownloadException extends RuntimeException {

    /**
     * Unchecked, so download code can throw it without declaring it.
     */
    public DownloadException(String message) {
        super(message);
    }
}
