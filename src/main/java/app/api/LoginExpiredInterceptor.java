package app.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.platform.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.bellenia.cxmfinancialriskcontrol.MyApp;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;

import java.io.IOException;

import app.util.JsonUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Watches every response for the session-expired code and opens the login screen. The response is
 * always returned unchanged.
 */
public final class LoginExpiredInterceptor implements Interceptor {

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // peekBody copies at most 1048576 bytes (1 MiB) without consuming the body, so later
        // handlers can still read it.
        String body = response.peekBody(1048576).string();
        if (body.length() > 0 && !isFile(response.body().contentType())) {
            try {
                JSONObject jsonObject = JsonUtils.parseJsonObject(body);
                Integer code = jsonObject.getInteger("code");
                // code 100 means the login session has expired
                if (code != null) {
                    if (code == 100) {
                        MyApp.companion.getInstance();
                        // This runs on OkHttp's thread; a toast needs the main looper.
                        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShortPlain("登录超时，请重新登录"));
                        Intent intent = new Intent(MyApp.companion.getContext(), LoginActivity.class);
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApp.companion.getContext().startActivity(intent);
                    }
                }
            } catch (Exception e) {
                // A body that is not JSON, such as an HTML error page or a reply cut at 1 MiB,
                // says nothing about the session; its handler reads it as it is.
            }
        }
        return response;
    }

    /** A downloaded file (image, APK) is no API reply, so it says nothing about the session. */
    private static boolean isFile(MediaType type) {
        return type != null && !"text".equals(type.type()) && !type.subtype().contains("json");
    }
}
