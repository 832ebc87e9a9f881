package stub.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's backend, which can't be had: one request to the stand-in server, with
 * its query, form, multipart and JSON parameters read into one place.
 */
final class Req {
    /** One uploaded file of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String method;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<Part>> files = new LinkedHashMap<>();
    JSONObject json;
    String token;
    /** The account of the token, once checked. */
    JSONObject account;

    Req(String method) {
        this.method = method;
    }

    void addFile(Part part) {
        List<Part> list = files.get(part.name);
        if (list == null) {
            list = new ArrayList<>();
            files.put(part.name, list);
        }
        list.add(part);
    }

    boolean has(String key) {
        String v = params.get(key);
        return v != null && v.trim().length() > 0;
    }

    String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** A number parameter; absent or unreadable gives def. */
    long num(String key, long def) {
        if (!has(key)) {
            return def;
        }
        try {
            return (long) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() {
        return (int) Math.max(1, num("page", 1));
    }

    int limit(int def) {
        long l = num("limit", def);
        return (int) (l > 0 ? l : def);
    }
}
