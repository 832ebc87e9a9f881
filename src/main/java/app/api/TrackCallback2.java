/*
 * Parses a response body into a TrackBean and reports it to the ResultCallback. Code 200 hands
 * over the bean through onSuccess, and any other code hands over its message through onError.
 * Failures report a fixed timeout string.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.TrackBean;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class TrackCallback2 extends BaseResponseHandler {
    public final ResultCallback callback;

    public TrackCallback2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body triggers neither callback method.
        if (body.length() > 0) {
            TrackBean trackBean = JsonUtils.fromJson(body, TrackBean.class);
            // For example, a reply with code 403 takes the onError path below.
            if (trackBean.getCode() == 200) {
                this.callback.onSuccess(trackBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = trackBean.getMessage();
            resultCallback.onError(message);
            return;
        }
    }
}
