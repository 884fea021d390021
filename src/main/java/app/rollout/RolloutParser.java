/*
 * Parses a rollout assignment from a JSON string and holds one shared codec. The static block
 * builds that codec once, registering RolloutEncoder for both RolloutParser and RolloutAssignment
 * and wrapping the builder, with 10, in an ActionCallback.
 */
package app.rollout;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ActionCallback;
import app.encoding.CodecBuilder;

public abstract class RolloutParser {
    public static final ActionCallback codec;

    static {
        CodecBuilder builder = new CodecBuilder();
        builder.registerEncoder(RolloutParser.class, RolloutEncoder.INSTANCE);
        builder.registerEncoder(RolloutAssignment.class, RolloutEncoder.INSTANCE);
        codec = new ActionCallback(builder, 10);
    }

    /**
     * All five keys are required: getString and getLong throw JSONException when one is missing,
     * so a partial object yields no assignment.
     */
    public static RolloutAssignment parseRollout(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);

        String rolloutId = obj.getString("rolloutId");
        String parameterKey = obj.getString("parameterKey");
        String parameterValue = obj.getString("parameterValue");
        String variantId = obj.getString("variantId");
        long templateVersion = obj.getLong("templateVersion");

        // Only parameterValue is capped. For example, a 300-character value keeps indices 0 to
        // 255, while the other strings pass through unchanged.
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }

        return new RolloutAssignment(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }

}
