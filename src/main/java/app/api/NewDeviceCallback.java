/*
 * Parses a non-empty reply body into a NewDeviceBean and completes the ResultCallback once. It
 * calls onSuccess with the bean for code 200, onError with its message otherwise, or onError with
 * the timeout text when the request fails.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.NewDeviceBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class NewDeviceCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public NewDeviceCallback(ResultCallback callback) {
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
            NewDeviceBean newDeviceBean = JsonUtils.fromJson(body, NewDeviceBean.class);
            // Only exactly 200 is success; other values, including other 2xx codes, are errors.
            if (newDeviceBean.getCode() == 200) {
                callback.onSuccess(newDeviceBean);
            } else {
                callback.onError(newDeviceBean.getMessage());
            }
        }
    }
}
