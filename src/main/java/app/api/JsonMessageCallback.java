/*
 * Reads only "code" and "message" from a JSON response and hands the message string, not a bean,
 * to the ResultCallback. Code 200 sends the message to onSuccess, and anything else, including a
 * missing code, sends it to onError. An empty body produces no callback, and onFailure reports
 * "连接超时".
 */
package app.api;

import com.alibaba.fastjson.JSONObject;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class JsonMessageCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public JsonMessageCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        if (str.length() > 0) {
            JSONObject jsonObject = JsonUtils.parseJsonObject(str);
            Integer code = jsonObject.getInteger("code");
            String msg = jsonObject.getString("message");
            // The null check comes first so that a response without "code" goes to onError instead
            // of throwing on unboxing.
            if (code != null && code.intValue() == 200) {
                ResultCallback resultCallback = this.callback;
                resultCallback.onSuccess(msg);
                return;
            }
            ResultCallback resultCallback2 = this.callback;
            resultCallback2.onError(msg);
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
