// Stand-in for OkGo 3's com.lzy.okgo.model.HttpParams: request parameters in the order added.
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    /** A file parameter: the file, its name and its content type. */
    public static class FileWrapper {
        public java.io.File file;
        public String fileName;
        public okhttp3.MediaType contentType;
    }
}
