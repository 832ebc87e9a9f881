/*
 * Collects headers, parameters, files and an optional JSON body on one builder, and only turns
 * them into an OkHttp Request when a handler is passed to one of the a(handler) overloads. Those
 * overloads call execute, which builds the request, enqueues it on OkGo's client or a fallback
 * client, and retries I/O failures. Each outcome reaches the private Result interface on OkHttp's
 * thread. The text path reads the body as a String; the download path streams it to a file and
 * posts throttled progress. Every handler call is posted to the main looper through one shared
 * Handler, so handlers see outcomes in posting order.
 */
package app.network;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.response.ResponseResult;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds one request and runs it on the OkHttpClient given to OkGo, handing the result to a handler
 * on the main thread. {@code a(name, value)} adds a header, {@code a(key, value, isReplace...)}
 * a parameter (GET: query string; POST: form, or multipart when files are added),
 * {@code b(json)} a JSON body. Null values are not sent.
 */
public final class RequestHelper {
    /**
     * Used only when b(json) set a body; OkHttp encodes the text with the charset named here.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * Built once, only when OkGo has no client; read and written only inside the synchronized
     * client().
     */
    private static OkHttpClient defaultClient;
    /**
     * Created on first use in post() and shared by every request.
     */
    private static Handler mainHandler;

    private final String method;
    private final String url;
    /**
     * Name and value pairs in call order; nothing is merged, so a repeated name sends one header
     * per call.
     */
    private final List<String[]> headers = new ArrayList<>();
    /**
     * Key and value pairs; replacement removes older pairs first, so a replaced key moves to the
     * end of the order.
     */
    private final List<String[]> params = new ArrayList<>();
    /**
     * Key and File pairs; build() casts both elements back.
     */
    private final List<Object[]> files = new ArrayList<>();
    /**
     * Non-null makes the POST body this text and moves every parameter into the query string.
     */
    private String json;
    private boolean multipart;

    private RequestHelper(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static RequestHelper get(String url) {
        return new RequestHelper("GET", url);
    }

    public static RequestHelper post(String url) {
        return new RequestHelper("POST", url);
    }

    /** Header; a null value is not sent. */
    public RequestHelper a(String name, String value) {
        if (value != null) {
            headers.add(new String[]{name, value});
        }
        return this;
    }

    /** Parameter; it replaces earlier values of the key unless isReplace is false. */
    public RequestHelper a(String key, String value, boolean... isReplace) {
        // A null value returns before any removal, so an earlier value of the same key stays in
        // place.
        if (value == null) {
            return this;
        }
        // An empty varargs counts as true: a("k","1") then a("k","2") leaves only k=2, while
        // a("k","2",false) keeps both pairs.
        if (isReplace.length == 0 || isReplace[0]) {
            // Removal goes through the iterator, because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            Iterator<String[]> it = params.iterator();
            while (it.hasNext()) {
                if (it.next()[0].equals(key)) {
                    it.remove();
                }
            }
        }
        params.add(new String[]{key, value});
        return this;
    }

    public RequestHelper a(String key, int value, boolean... isReplace) {
        return a(key, String.valueOf(value), isReplace);
    }

    public RequestHelper a(String key, long value, boolean... isReplace) {
        return a(key, String.valueOf(value), isReplace);
    }

    public RequestHelper a(Map<String, String> map, boolean... isReplace) {
        // Each entry goes through the String overload, so null values are skipped and isReplace
        // applies key by key.
        for (Map.Entry<String, String> e : map.entrySet()) {
            a(e.getKey(), e.getValue(), isReplace);
        }
        return this;
    }

    public RequestHelper a(HttpParams extras) {
        // Only urlParamsMap is read; every value is appended with replacement off, so a key with
        // several values keeps all of them.
        for (Map.Entry<String, List<String>> e : extras.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                a(e.getKey(), value, false);
            }
        }
        return this;
    }

    /** File part; the request is sent as multipart. */
    public RequestHelper a(String key, File file) {
        if (file != null) {
            files.add(new Object[]{key, file});
        }
        return this;
    }

    /** One file part per file, all under the same key. */
    public RequestHelper a(String key, List<File> fileList) {
        for (File file : fileList) {
            a(key, file);
        }
        return this;
    }

    /** JSON text sent as the body. */
    public RequestHelper b(String json) {
        this.json = json;
        return this;
    }

    /** Sends a POST as multipart even without files. */
    public RequestHelper b(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    /** Runs the request; the body comes back as text. */
    public void a(final BaseResponseHandler handler) {
        execute(new Result() {
            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read in full before the status is checked, so the text of a 404 or
                // 5xx page also reaches onFailure.
                final ResponseResult<String> result = new ResponseResult<>(response.body().string());
                final boolean failed = isFailure(response);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (failed) {
                            handler.onFailure(result);
                        } else {
                            handler.onSuccess(result);
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onFailure(null);
                    }
                });
            }
        });
    }

    /** Runs the request and saves the body to a file named after the url's last segment. */
    public void a(final BaseDownloadHandler handler) {
        execute(new Result() {
            @Override
            public void onResponse(Response response) throws IOException {
                // A failing status closes the response and reuses this Result's onFailure, so the
                // handler gets null, just as for an I/O error.
                if (isFailure(response)) {
                    response.close();
                    onFailure();
                    return;
                }
                // save runs on OkHttp's callback thread; an IOException from it lands in execute's
                // catch, which reports onFailure.
                final File file = save(response.body(), handler);
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onSuccess(new ResponseResult<>(file));
                    }
                });
            }

            @Override
            public void onFailure() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onFailure(null);
                    }
                });
            }
        });
    }

    private interface Result {
        void onResponse(Response response) throws IOException;

        void onFailure();
    }

    /**
     * Only 404 and codes from 500 up count as failures; a 401 or 403 still goes to onSuccess.
     */
    private static boolean isFailure(Response response) {
        return response.code() == 404 || response.code() >= 500;
    }

    private void execute(final Result result) {
        final Request request;
        try {
            // Any IllegalArgumentException from build, such as an unparsable url, becomes an
            // onFailure callback rather than escaping to the caller.
            request = build();
        } catch (IllegalArgumentException e) {
            result.onFailure();
            return;
        }
        final OkHttpClient client = client();
        // Read once per execute call, so all retries of this request use the same count.
        final int retries = OkGo.getInstance().getRetryCount();
        client.newCall(request).enqueue(new Callback() {
            // Lives on the one Callback that is re-enqueued, so the count carries across tries;
            // with retries 2 the failures see 0<2, 1<2, 2<2, giving three tries in all before
            // reporting.
            private int attempts;

            @Override
            public void onFailure(Call call, IOException e) {
                // An I/O failure is retried as often as OkGo's retry count says.
                if (attempts++ < retries) {
                    // A new Call is made because an OkHttp Call can be executed only once.
                    client.newCall(request).enqueue(this);
                } else {
                    result.onFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    result.onResponse(response);
                } catch (IOException e) {
                    result.onFailure();
                } finally {
                    // Closing here releases the connection whether the body was read, skipped or
                    // failed midway.
                    response.close();
                }
            }
        });
    }

    private Request build() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        Request.Builder builder = new Request.Builder();
        for (String[] h : headers) {
            builder.addHeader(h[0], h[1]);
        }
        // With a JSON body the body is taken, so parameters of a POST go to the url as for a GET.
        boolean inQuery = "GET".equals(method) || json != null;
        if (inQuery && !params.isEmpty()) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (String[] p : params) {
                urlBuilder.addQueryParameter(p[0], p[1]);
            }
            httpUrl = urlBuilder.build();
        }
        builder.url(httpUrl);
        if ("GET".equals(method)) {
            return builder.get().build();
        }
        RequestBody body;
        // Body choice in priority order: JSON, then multipart when forced or when files exist,
        // else a url-encoded form; files are dropped when JSON is set.
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (multipart || !files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) {
                mb.addFormDataPart(p[0], p[1]);
            }
            for (Object[] f : files) {
                File file = (File) f[1];
                // Type is guessed from the file name's extension; an unknown extension falls back
                // to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                mb.addFormDataPart((String) f[0], file.getName(), RequestBody.create(mediaType, file));
            }
            if (params.isEmpty() && files.isEmpty()) {
                // A multipart body needs at least one part.
                mb.addFormDataPart("", "");
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (String[] p : params) {
                fb.add(p[0], p[1]);
            }
            // With no parameters this is an empty form, so the POST still has a body.
            body = fb.build();
        }
        return builder.post(body).build();
    }

    private File save(ResponseBody body, final BaseDownloadHandler handler) throws IOException {
        List<String> segments = HttpUrl.parse(url).pathSegments();
        String name = segments.get(segments.size() - 1);
        File file = new File(downloadDir(), name.isEmpty() ? "download" : name);
        final Progress progress = new Progress();
        // contentLength is -1 when the length is unknown; postProgress then reports fraction 0.
        progress.totalSize = body.contentLength();
        // Starting at 0 makes the first chunk always post progress; after that at most one post
        // per 300 ms.
        long lastPost = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                long now = System.currentTimeMillis();
                if (now - lastPost >= 300) {
                    lastPost = now;
                    postProgress(progress, handler);
                }
            }
        }
        // Posted after the loop so the final size is always reported, and before onSuccess because
        // both go through the same main Handler.
        postProgress(progress, handler);
        return file;
    }

    private static void postProgress(Progress current, final BaseDownloadHandler handler) {
        // A copy is posted because save keeps adding to currentSize while the main thread reads
        // the earlier value.
        final Progress copy = new Progress();
        copy.currentSize = current.currentSize;
        copy.totalSize = current.totalSize;
        // e.g. 4096 of 8192 bytes gives 0.5; an unknown or zero total gives 0.
        copy.fraction = current.totalSize > 0 ? (float) current.currentSize / current.totalSize : 0;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onProgress(copy);
            }
        });
    }

    private static File downloadDir() {
        // Order of choice: the app's external downloads directory, then its cache directory, then
        // java.io.tmpdir when OkGo has no context.
        Context context = OkGo.getInstance().getContext();
        File dir = null;
        if (context != null) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = context.getCacheDir();
            }
        }
        if (dir == null) {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        // The mkdirs result is not checked; a directory that still does not exist makes
        // FileOutputStream throw, which ends in onFailure.
        dir.mkdirs();
        return dir;
    }

    /**
     * Synchronized so two threads cannot each create a fallback client.
     */
    private static synchronized OkHttpClient client() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (client != null) {
            return client;
        }
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }

    /**
     * Synchronized guards the lazy Handler creation; Handler.post runs runnables in the order they
     * were posted.
     */
    private static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
