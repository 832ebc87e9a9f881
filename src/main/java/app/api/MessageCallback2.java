/*
 * Checks the code field of a JSON reply and reports only its message field. The message goes to
 * onSuccess when code is 200, and to onError when code is absent or any other value. No typed bean
 * is built, so the caller receives a String either way. A network failure yields a fixed timeout
 * text.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class MessageCallback2 extends BaseResponseHandler {
    public final ResultCallback callback;

    public MessageCallback2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        if (body.length() > 0) {
            // Only the code and message fields are read; any data payload in the reply is ignored.
            JSONObject jsResponseObject = JsonUtils.parseJsonObject(body);
            Integer code = jsResponseObject.getInteger("code");
            String msg = jsResponseObject.getString("message");
            // Testing for null first avoids unboxing a missing code, which would throw during the
            // comparison with 200.
            if (code == null || code !=  200) {
                ResultCallback resultCallback = this.callback;
                resultCallback.onError(msg);
                return;
            }
            ResultCallback resultCallback2 = this.callback;
            resultCallback2.onSuccess(msg);
            return;
        }
    }
}
