/*
 * Callback bound to an AlbumFragment that serves both as an HTTP response callback and as an
 * upload progress callback; as a response callback it stores the returned credentials in the
 * fragment's stsBean.
 */
package app.listener2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.galvolia.onetap.gp.bean.AliStsBean;
import com.galvolia.onetap.gp.bean.BaseResp;

import http.ResponseCallback;

public final class OssUploadCallback implements OSSProgressCallback, ResponseCallback {

    public final AlbumFragment owner;

    public OssUploadCallback(AlbumFragment owner) {
        this.owner = owner;
    }

    /**
     * Casts the result to AliStsBean, so it fits only requests made with AliStsBean.class, as in
     * initListeners.
     */
    @Override
    public final void onComplete(BaseResp resp) {
        AliStsBean bean = (AliStsBean) resp.getResult();
        owner.stsBean = bean;
    }

    @Override
    public final void onError(BaseResp resp) {}

    @Override
    public final void onProgress(Object raw, long current, long total) {
        final PutObjectRequest request = (PutObjectRequest) raw;

    }
}
