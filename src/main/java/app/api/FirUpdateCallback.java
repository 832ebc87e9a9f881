/*
 * Parses a response body into a FirUpdateBean and passes it straight to onSuccess. No status code
 * is checked, unlike the handlers that require 200. Any failure reports a fixed timeout message to
 * onError.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.FirUpdateBean;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.Nullable;

public final class FirUpdateCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public FirUpdateCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@Nullable ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@Nullable ResponseResult<String> response) {
        // Because the parameter is nullable, the body is read only when a response exists; a null
        // response is treated the same as an empty body.
        String body;
        if (response != null) {
            body = response.getBody();
        } else {
            body = null;
        }
        // A missing or empty body leaves the callback unnotified.
        if (body != null && body.length() > 0) {
            // Whatever the parsed bean contains, it is treated as success; onError is reached only
            // through onFailure.
            FirUpdateBean firUpdateBean = JsonUtils.fromJson(body, FirUpdateBean.class);
            ResultCallback resultCallback = this.callback;
            resultCallback.onSuccess(firUpdateBean);
            return;
        }
    }
}
