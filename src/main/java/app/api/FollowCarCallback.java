/*
 * Decodes the reply into a FollowCarBean with JsonUtils, then routes it: a getCode() equal to 200
 * hands the whole bean to callback.onSuccess, while any other code sends getMessage() to
 * callback.onError.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.FollowCarBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class FollowCarCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public FollowCarCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        // The response is not read, so every failure maps to the same timeout text.
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // Skipping an empty body means the caller hears nothing for it.
        if (body.length() > 0) {
            FollowCarBean followCarBean = JsonUtils.fromJson(body, FollowCarBean.class);
            if (followCarBean.getCode() == 200) {
                callback.onSuccess(followCarBean);
            } else {
                callback.onError(followCarBean.getMessage());
            }
        }
    }
}
