package app.api;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

/**
 * Reads the reply to a device reboot; on code 200 the caller receives the server message as text.
 */
public final class DeviceStringCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public DeviceStringCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        if (body.length() > 0) {
            JSONObject jsonObject = JsonUtils.parseJsonObject(body);
            Integer code = jsonObject.getInteger("code");
            String message = jsonObject.getString("message");
            if (code != null && code == 200) {
                callback.onSuccess(message);
            } else {
                callback.onError(message);
            }
        }
    }
}
