/*
 * Parses a non-empty response into a VehicleOrderCountBean and notifies a ResultCallback. When the
 * bean's code is 200 the bean goes to onSuccess, and otherwise its message goes to onError.
 * onFailure ignores the response and reports the constant "连接超时", so callers cannot tell failure
 * causes apart.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.VehicleOrderCountBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class VehicleOrderCountCallback extends BaseResponseHandler {

    public final ResultCallback callback;

    public VehicleOrderCountCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body skips parsing and leaves both callback methods uncalled.
        if (body.length() > 0) {
            VehicleOrderCountBean vehicleOrderCountBean = JsonUtils.fromJson(body, VehicleOrderCountBean.class);
            if (vehicleOrderCountBean.getCode() == 200) {
                this.callback.onSuccess(vehicleOrderCountBean);
            } else {
                ResultCallback resultCallback = this.callback;
                String message = vehicleOrderCountBean.getMessage();
                resultCallback.onError(message);
            }
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
