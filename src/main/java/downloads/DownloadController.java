package downloads;

/**
 * Told when the requirements of downloads (network, charging ...) change; the new requirement
 * status is a bit set (0 when all are met).
 */
public interface DownloadController {
    void onRequirementsChanged(Object tracker, int notMetRequirements);
}
