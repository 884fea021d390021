/*
 * Generic callback for model network requests: success flag, message, typed data and raw response.
 */
package com.galvolia.onetap.gp.model.base;

import com.galvolia.onetap.gp.bean.BaseResp;

public interface IModelNetDataCallback<T> {
    void onComplete(Boolean success, String msg, T data, BaseResp baseResp);
}
