package app.callback;

/**
 * Told once when a share that CuckooImpl.notifyShare started has been completed by the host
 * (CuckooImpl calls it from putSaasVersionComplete and then forgets it).
 */
public interface ShareCallback {
    void onComplete();
}
