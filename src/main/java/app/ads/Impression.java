package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad's native bridge as its template commands (open URL, orientation, pause, release, debug)
 * read it: the renderer of the shown impression (an ImpressionController or AdUnitRenderer2; null
 * while none is shown) and the parser of the commands' parameters.
 */
public interface Impression {
    Object getRenderer();

    ParamsParser getParser();

    /**
     * The "message" of a template message after prefix; throws JSONException when it has none.
     */
    static String formatMessage(JSONObject message, String prefix) throws JSONException {
        return prefix + message.getString("message");
    }

    interface ParamsParser {
        /** The URL (and whether to dismiss the ad) that a command's parameters name. */
        CBUrl toWrapper(JSONObject params);
    }
}
