package unnamed;

import kotlinx.serialization.json.JsonObject;

/** JSON readers under the name the robot screen calls them by; each is MessageUtil's. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** A string field of json, or null. */
    public static String getString(JsonObject json, String key) {
        return MessageUtil.getString(json, key);
    }
}
