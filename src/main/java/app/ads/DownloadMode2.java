package app.ads;

/**
 * Three asset download modes. all() returns a new array in declaration order on each call.
 */
public enum DownloadMode2 {
    CAN_NOT_DOWNLOAD,
    CREATE_ASSET_AND_DOWNLOAD,
    BRING_TO_FRONT_QUEUE_AND_DOWNLOAD;

    public static final DownloadMode2[] all() {
        return new DownloadMode2[]{CAN_NOT_DOWNLOAD, CREATE_ASSET_AND_DOWNLOAD, BRING_TO_FRONT_QUEUE_AND_DOWNLOAD};
    }
}
