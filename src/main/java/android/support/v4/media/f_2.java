package android.support.v4.media;

import net.NetRequest;
import net.NetResponse;

/**
 * A three-slot job of the app (a renamed class, not media-compat code), picked by kind.
 * Kind 12 delivers a network answer on the delivery executor: f is the request, d the answer and
 * c the job to run afterwards (may be null). A cancelled request only finishes; otherwise the
 * result or the error goes to the request, which then finishes unless the answer was an
 * intermediate one (a cached answer with a refresh still to come).
 * The ad store reads the same slots as holder: f the store, d the key, c the loaded ad.
 */
public final class f_2 implements Runnable {

    public final int kind;
    public final Object c;
    public final Object d;
    public final Object f;

    public f_2(NetRequest request, NetResponse response, Runnable callback, int kind) {
        this.kind = kind;
        this.f = request;
        this.d = response;
        this.c = callback;
    }

    @Override
    public void run() {
        NetRequest request = (NetRequest) f;
        NetResponse response = (NetResponse) d;
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        if (response.intermediate) {
            request.addMarker("intermediate-response");
        } else {
            request.finish("done");
        }
        if (c != null) {
            ((Runnable) c).run();
        }
    }
}
