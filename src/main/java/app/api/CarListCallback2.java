/*
 * Parses a non-empty response into a CarListBean and reports it to a ResultCallback. Code 200 goes
 * to onSuccess with the whole bean, and any other code sends the bean's message to onError.
 * onFailure ignores the response and passes the fixed timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CarListBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class CarListCallback2 extends BaseResponseHandler {
    public final ResultCallback callback;

    public CarListCallback2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        if (str.length() > 0) {
            CarListBean carListBean = JsonUtils.fromJson(str, CarListBean.class);
            // The early return keeps the error path below from also running after a success.
            if (carListBean.getCode() == 200) {
                this.callback.onSuccess(carListBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = carListBean.getMessage();
            resultCallback.onError(message);
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
