/*
 * Turns the response body into a DeviceBean and reports to a ResultCallback based on the bean's
 * code. Only code 200 counts as success and hands the whole bean to onSuccess; every other code
 * hands the bean's message to onError. Transport failures always report the fixed text "连接超时".
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class DeviceSummaryCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public DeviceSummaryCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        // An empty body is ignored, and neither callback method runs.
        if (str.length() > 0) {
            DeviceBean deviceBean = JsonUtils.fromJson(str, DeviceBean.class);
            if (deviceBean.getCode() == 200) {
                this.callback.onSuccess(deviceBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = deviceBean.getMessage();
            resultCallback.onError(message);
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
