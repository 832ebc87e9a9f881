/*
 * Turns the text reply of a device request into DeviceBean and gives the wrapped ResultCallback
 * either that bean or an error message, depending on whether the request failed and on the reply
 * code.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class DeviceCallback4 extends BaseResponseHandler {
    public final ResultCallback callback;

    public DeviceCallback4(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // With an empty body neither onSuccess nor onError is called.
        if (body.length() > 0) {
            DeviceBean deviceBean = JsonUtils.fromJson(body, DeviceBean.class);
            // A code of 200 passes the bean on; others pass its message.
            if (deviceBean.getCode() == 200) {
                callback.onSuccess(deviceBean);
            } else {
                callback.onError(deviceBean.getMessage());
            }
        }
    }
}
