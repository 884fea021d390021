package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.galvolia.onetap.gp.bean.AliStsBean;

import app.helpers.AppCallbackHandler;
import app.listener2.AlbumFragment;
import app.preview.ListItem;
import app.sts.AliStsCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The app's own code under a renamed name (not androidx code). Kind 28 (ImageMapper): uploads one
 * picked feedback photo to the "uploads" bucket with the feedback page's STS credentials; the
 * upload callback (AppCallbackHandler) sets the item's url and emits it, or emits "" when the
 * upload fails. Without credentials or a context it emits "" at once.
 */
public final class a_2 implements ObservableOnSubscribe {
    public static final String UPLOAD_BUCKET = "uploads";

    public final int kind;
    public final AlbumFragment fragment;
    public final ListItem item;

    public a_2(int kind, AlbumFragment fragment, ListItem item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        AliStsBean sts = fragment.stsBean;
        Context context = fragment.getContext();
        if (sts == null || context == null) {
            emitter.onNext("");
            emitter.onComplete();
            return;
        }
        // The object key: upload time and file name, e.g. "1700000000000_IMG_1.jpg".
        String key = System.currentTimeMillis() + "_" + item.fileName;
        OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(
                sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken());
        OSSClient client = new OSSClient(context.getApplicationContext(), AliStsCallback.endpoint(), credentials);
        PutObjectRequest request = new PutObjectRequest(UPLOAD_BUCKET, key, String.valueOf(item.getData()));
        client.asyncPutObject(request, new AppCallbackHandler(key, item, emitter, fragment, kind));
    }
}
