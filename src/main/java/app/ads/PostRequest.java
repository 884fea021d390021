package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import errors.AdError;
import errors.ErrorCode;

/**
 * A POST to the ad server whose body is the parameters added to it (the video-complete request):
 * the device fields, the callback that hears the result, and the event tracker.
 */
public final class PostRequest extends NetworkRequest {
    public final RequestCallback callback;
    public final EventTracker eventTracker;
    public final JSONObject params = new JSONObject();

    public PostRequest(String endpoint, String path, DeviceInfo deviceInfo, Priority priority,
                       RequestCallback callback, EventTracker eventTracker) {
        super(endpoint, path, null, deviceInfo, priority, null, null);
        this.callback = callback;
        this.eventTracker = eventTracker;
    }

    public void addParam(String key, Object value) {
        JsonUtils.put(params, key, value);
    }

    /** The reply as a JSON object, or an error when it is not one. */
    @Override
    public TaggedHolder parseResponse(NetworkResponse response) {
        try {
            return new TaggedHolder(21, new JSONObject(new String(response.data)), null);
        } catch (JSONException e) {
            return TaggedHolder.of(new AdError(ErrorCode.HTTP_NOT_OK, "Invalid response: " + e.getMessage()));
        }
    }

    /** Holds nothing that needs freeing. */
    @Override
    public void release() {
    }
}
