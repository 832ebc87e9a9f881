// Stand-in for OkGo 3's com.lzy.okgo.model.HttpParams: request parameters in the order added.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    /** A file parameter (named by the upload API's signatures). */
    public static class FileWrapper {
    }
}
