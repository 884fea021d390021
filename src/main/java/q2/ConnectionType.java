package q2;

import app.request.ImageError;

/**
 * Told when an image request fails (MultiRoleHolder's error role batches the error for the
 * request's waiting listeners).
 */
public interface ConnectionType {
    void onError(ImageError error);
}
