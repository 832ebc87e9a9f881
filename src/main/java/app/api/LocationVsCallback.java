/*
 * Receives the string reply from BaseResponseHandler and forwards a parsed LocationVsBean to the
 * held ResultCallback when its code is 200. Other codes forward the bean's message, and transport
 * failures forward a fixed timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.LocationVsBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class LocationVsCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public LocationVsCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body triggers no callback, so the caller gets no answer for it.
        if (body.length() > 0) {
            LocationVsBean locationVsBean = JsonUtils.fromJson(body, LocationVsBean.class);
            if (locationVsBean.getCode() == 200) {
                callback.onSuccess(locationVsBean);
            } else {
                callback.onError(locationVsBean.getMessage());
            }
        }
    }
}
