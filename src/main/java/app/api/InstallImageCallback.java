/*
 * Maps an HTTP response onto a ResultCallback using an InstallImageBean parsed from the body. A
 * bean with code 200 is handed to onSuccess, and any other code hands its message to onError. A
 * failed request always reports one fixed timeout string.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.InstallImageBean;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class InstallImageCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public InstallImageCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body leaves the callback untouched, so no result or error is ever delivered for
        // it.
        if (body.length() > 0) {
            InstallImageBean installImageBean = JsonUtils.fromJson(body, InstallImageBean.class);
            // Success requires exactly 200; all other values fall through to the error branch.
            if (installImageBean.getCode() == 200) {
                this.callback.onSuccess(installImageBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = installImageBean.getMessage();
            resultCallback.onError(message);
            return;
        }
    }
}
