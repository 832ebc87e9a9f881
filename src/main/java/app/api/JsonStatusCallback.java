/*
 * Extracts "code" and "message" from a JSON body and reports the message to a ResultCallback: as
 * success when the code is 200 and as an error otherwise. Empty bodies are ignored, and request
 * failures report the fixed text "连接超时".
 */
package app.api;

import com.alibaba.fastjson.JSONObject;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class JsonStatusCallback extends BaseResponseHandler {

    public final ResultCallback callback;

    public JsonStatusCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        if (body.length() > 0) {
            JSONObject jsonObject = JsonUtils.parseJsonObject(body);
            Integer code = jsonObject.getInteger("code");
            String msg = jsonObject.getString("message");
            // code == 200 unboxes the Integer, and the preceding null test keeps that from
            // throwing when the key is absent.
            if (code != null && code == 200) {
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
