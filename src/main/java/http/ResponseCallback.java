package http;

import com.galvolia.onetap.gp.bean.BaseResp;

/**
 * Reply of {@link HttpClient}: onComplete gets every envelope the server sent back, whatever its
 * code; onError gets a failure made on this side (BaseResp.CODE_NETWORK_ERROR when the server
 * could not be reached, BaseResp.CODE_OTHER_ERROR for a reply that was not a valid envelope).
 * Both run on the main thread.
 */
public interface ResponseCallback<T> {
    void onComplete(BaseResp<T> resp);

    void onError(BaseResp<Object> resp);
}
