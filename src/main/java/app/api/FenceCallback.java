/*
 * Parses a reply body into a FenceBean and passes it on through the held ResultCallback, keyed on
 * the bean's code: exactly 200 means success, and anything else is an error carrying the server's
 * message.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.FenceBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class FenceCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public FenceCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        // Failure ignores the response and always sends the fixed timeout text.
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body makes no callback call at all.
        if (body.length() > 0) {
            FenceBean fenceBean = JsonUtils.fromJson(body, FenceBean.class);
            if (fenceBean.getCode() == 200) {
                callback.onSuccess(fenceBean);
            } else {
                callback.onError(fenceBean.getMessage());
            }
        }
    }
}
