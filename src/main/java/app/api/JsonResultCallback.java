/*
 * Checks only the status of a JSON reply: the body is parsed into a fastjson JSONObject whose code
 * and message fields pick the outcome.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class JsonResultCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public JsonResultCallback(ResultCallback callback) {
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
            // A missing code counts as failure, and success hands the caller a fixed success
            // string, never the parsed object.
            if (code != null && code == 200) {
                callback.onSuccess("成功");
            } else {
                // The message may be null when the field is absent.
                callback.onError(message);
            }
        }
    }
}
