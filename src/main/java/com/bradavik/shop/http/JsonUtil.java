/*
 * Wraps one shared Gson instance to turn JSON text into objects, either the whole text or the
 * value of one key in a top-level object.
 */
package com.bradavik.shop.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class JsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T toBean(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * 取 json 对象中 key 的值，再转成 type
     */
    public static <T> T toBean(String json, String key, Type type) {
        // A missing or null key gives null text, and Gson returns null for null input.
        return gson.fromJson(toString(json, key), type);
    }

    /**
     * @return json 对象中 key 的值的文本（字符串原样，对象和数组为 json），没有时为 null
     */
    public static String toString(String json, String key) {
        // Parsing is lenient, so plain text becomes a primitive and yields null here; malformed
        // JSON throws Gson's parse exception to the caller.
        JsonElement root = json == null ? null : JsonParser.parseString(json);
        if (root == null || !root.isJsonObject()) {
            return null;
        }
        return text(root.getAsJsonObject().get(key));
    }

    /**
     * @return 值的文本（字符串原样，对象和数组为 json），没有时为 null
     */
    static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        // Primitives lose their quotes: the string abc gives abc and the number 200 gives "200".
        // Objects and arrays keep their JSON text.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
