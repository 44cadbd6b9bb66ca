package app.json.reflect;

import android.text.TextUtils;

import app.model.JsonHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Searches an object graph for the first getter-like method that returns a JSONObject containing
 * keyField, and copies selected values from it into a new holder.
 */
public final class ReflectiveJsonExtractor extends ReflectionUtils {
    public static JsonHolder extractJsonValue(Object root, String visited, String pkg, String methodSig, String keyField, JSONObject keyMapping, JSONArray keys) {
        // Only objects whose class name starts with pkg are inspected; anything else, including
        // null, yields null.
        if (root != null && root.getClass().getName().startsWith(pkg)) {
            // class names already on the current path, comma separated, to avoid cycles
            String v = new StringBuilder(visited).append(root.getClass().getName()).append(",").toString();
            try {
                ArrayList<Field> fields = new ArrayList<>();
                collectFields(root.getClass(), fields);
                Field[] fieldArr = new Field[fields.size()];
                fields.toArray(fieldArr);
                int length = fieldArr.length;
                // A class with no collected fields has nothing to search, so the result is null.
                if (length == 0) {
                    return null;
                }
                for (Field field : fieldArr) {
                    field.setAccessible(true);
                    Object fieldValue = field.get(root);
                    Method[] methodArr = null;
                    // For a null field value, getClass throws here, methodArr stays null, and the
                    // field is skipped entirely.
                    try {
                        ArrayList matching = new ArrayList();
                        for (Method method : fieldValue.getClass().getDeclaredMethods()) {
                            String genericReturnType = method.getGenericReturnType().toString();
                            // Methods are matched by substring of their generic return type text,
                            // not by exact type.
                            if (genericReturnType.contains(methodSig)) {
                                matching.add(method);
                            }
                        }
                        methodArr = (Method[]) matching.toArray(new Method[0]);
                    } catch (Exception ignored) {
                    }
                    // A value none of whose methods matched is searched in turn, one level deeper.
                    if (fieldValue != null && methodArr != null && methodArr.length > 0) {
                        for (Method method : methodArr) {
                            method.setAccessible(true);
                            Object returned;
                            try {
                                // Methods are invoked with no arguments; any that need parameters
                                // or throw are skipped.
                                returned = method.invoke(fieldValue);
                            } catch (Throwable ignored) {
                                continue;
                            }
                            if ((returned instanceof JSONObject) && ((JSONObject) returned).has(keyField)) {
                                JSONObject extracted = new JSONObject();
                                try {
                                    int i = 0;
                                    while (i < keys.length()) {
                                        String key = keys.optString(i);
                                        String path = keyMapping.optString(key);
                                        // The mapping value "all" stores the whole returned object
                                        // as text under the key.
                                        if (TextUtils.equals(path, "all")) {
                                            extracted.put(key, returned.toString());
                                        } else {
                                            // path segments separated by ':' walk nested objects, the last one names the value
                                            JSONObject json = (JSONObject) returned;
                                            String result = "";
                                            String[] pathParts = path.split(":");
                                            // For example, "a:b:c" reads object "a", then "b",
                                            // then the string "c"; a single segment reads a
                                            // top-level value.
                                            for (int j = 0; j < pathParts.length; j++) {
                                                // a missing intermediate object leaves the value empty
                                                if (json == null) {
                                                    break;
                                                }
                                                int next = j + 1;
                                                if (next == pathParts.length) {
                                                    result = json.optString(pathParts[j]);
                                                } else {
                                                    json = json.optJSONObject(pathParts[j]);
                                                }
                                            }
                                            extracted.put(key, result);
                                        }
                                        i++;
                                    }
                                } catch (Throwable ignored) {
                                    // A failure while filling this result drops it and moves on to
                                    // the next matching method.
                                    continue;
                                }
                                JsonHolder holder = new JsonHolder();
                                holder.json = extracted;
                                return holder;
                            }
                        }
                    } else if (fieldValue != null && !v.contains(fieldValue.getClass().getName())) {
                        JsonHolder nested = extractJsonValue(fieldValue, v, pkg, methodSig, keyField, keyMapping, keys);
                        if (nested != null) {
                            return nested;
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }
}
