/*
 * Turns a response into a StopEventBean and notifies the ResultCallback. If the bean's code is 200
 * the bean goes to onSuccess; otherwise its message goes to onError. A transport failure reports a
 * constant timeout message and does not inspect the failed response.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.StopEventBean;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class StopEventCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public StopEventCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body returns without calling either method, so the caller receives no outcome.
        if (body.length() > 0) {
            StopEventBean stopEventBean = JsonUtils.fromJson(body, StopEventBean.class);
            // The early return below keeps a successful response from also reaching onError.
            if (stopEventBean.getCode() == 200) {
                this.callback.onSuccess(stopEventBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = stopEventBean.getMessage();
            resultCallback.onError(message);
            return;
        }
    }
}
