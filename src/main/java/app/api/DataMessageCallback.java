/*
 * Reads a JSON reply as a generic object and hands the caller only its data field, as a string. A
 * code of 200 means success. A missing code or any other value sends the message field to onError.
 * Transport failures also reach onError, but with an empty message rather than a timeout text.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class DataMessageCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public DataMessageCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        // Unlike most handlers in this package, failure here carries no descriptive text.
        this.callback.onError("");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        if (body.length() > 0) {
            // No bean class is used, so fields other than code, data and message are ignored.
            JSONObject js = JsonUtils.parseJsonObject(body);
            Integer code = js.getInteger("code");
            String data = js.getString("data");
            String message = js.getString("message");
            // The null check must come first: code is a boxed Integer, and comparing a null
            // Integer with 200 would unbox it and throw.
            if (code == null || code !=  200) {
                ResultCallback resultCallback = this.callback;
                resultCallback.onError(message);
                return;
            }
            ResultCallback resultCallback2 = this.callback;
            // On success the caller gets the raw data string, or "" when there is none.
            resultCallback2.onSuccess(data != null ? data : "");
            return;
        }
    }
}
