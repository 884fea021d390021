// Stand-in for the vendor's cloud-game client core: the outcome of an operation on a cloud file.
package com.privilin.hmcp.listeners;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.enums.CloudOperation;

public interface CloudOperationListener {
    void onSuccess(CloudOperation operation, CloudFile file);

    void onError(CloudOperation operation, String message);

    void onFinish(CloudOperation operation);
}
