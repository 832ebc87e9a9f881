/*
 * Reads a string body as a DeviceBean and tells a ResultCallback the outcome, the same decoding
 * DeviceCallback3 does. Code 200 sends the bean to onSuccess, and any other code sends the bean's
 * message to onError. onFailure always yields "连接超时".
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class DeviceDetailCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public DeviceDetailCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        // For an empty body the method returns without notifying the callback.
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
