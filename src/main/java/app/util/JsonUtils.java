/*
 * Static pass-throughs to fastjson's JSON class that parse text into a bean, a JSONObject or a
 * typed list, and write any object back out as text.
 */
package app.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON reading and writing with fastjson.
 */
public final class JsonUtils {

    /**
     * Private, so the class is never instantiated.
     */
    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }

    public static JSONObject parseJsonObject(String json) {
        return JSON.parseObject(json);
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

    public static String toJson(Object o, boolean prettyFormat) {
        return JSON.toJSONString(o, prettyFormat);
    }
}
