package app.ads;

import org.json.JSONObject;

/**
 * The ad SDK's configuration as the ad server sent it (stored in the SDK's preferences as JSON).
 */
public final class Config {
    public final JSONObject json;

    public Config(JSONObject json) {
        this.json = json;
    }
}
