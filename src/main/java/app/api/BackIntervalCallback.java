/*
 * Decodes a string response body into a BackIntervalBean and hands the outcome to the wrapped
 * ResultCallback. A server code of 200 delivers the bean through onSuccess, and any other code
 * delivers the bean's message through onError. Transport failures reach onFailure, which sends the
 * same fixed text "连接超时" every time.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.BackIntervalBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class BackIntervalCallback extends BaseResponseHandler {

    public final ResultCallback callback;

    public BackIntervalCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // A zero-length body is dropped silently, so the caller hears nothing back.
        if (body.length() > 0) {
            BackIntervalBean backIntervalBean = JsonUtils.fromJson(body, BackIntervalBean.class);
            if (backIntervalBean.getCode() == 200) {
                this.callback.onSuccess(backIntervalBean);
            } else {
                ResultCallback resultCallback = this.callback;
                String message = backIntervalBean.getMessage();
                resultCallback.onError(message);
            }
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
