/*
 * Adapts the network layer's string response to a ResultCallback carrying a CarSeriesBean.
 * onSuccess parses the body, then branches on the bean's code: 200 yields onSuccess, and anything
 * else yields onError with the server message. onFailure reports "连接超时" without reading the
 * response.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CarSeriesBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class CarSeriesCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public CarSeriesCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        // With an empty body no parsing happens and the callback is never invoked.
        if (str.length() > 0) {
            CarSeriesBean carSeriesBean = JsonUtils.fromJson(str, CarSeriesBean.class);
            if (carSeriesBean.getCode() == 200) {
                this.callback.onSuccess(carSeriesBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = carSeriesBean.getMessage();
            resultCallback.onError(message);
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }
}
