package app.model;

import org.json.JSONObject;

/**
 * The values ReflectiveJsonExtractor found in an ad SDK's objects.
 */
public final class JsonHolder {
    /**
     * Null until a value is stored. The field is public and can be changed by anyone.
     */
    public JSONObject json;
}
