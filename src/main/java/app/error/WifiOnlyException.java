/*
 * Download exception that carries a fixed message saying the task is wifi-only.
 */
package app.error;

public final class WifiOnlyException extends DownloadException {

    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
