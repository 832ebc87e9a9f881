/*
 * Parses a device response into a DeviceBean and reports it through the wrapped ResultCallback.
 * onSuccess forwards the bean on code 200 and otherwise forwards its message as an error, while
 * onFailure sends the fixed timeout text. The callback field is final and set once by the
 * constructor.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class DeviceCallback3 extends BaseResponseHandler {

    public final ResultCallback callback;

    public DeviceCallback3(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // No callback fires when the body is empty.
        if (body.length() > 0) {
            DeviceBean deviceBean = JsonUtils.fromJson(body, DeviceBean.class);
            if (deviceBean.getCode() == 200) {
                this.callback.onSuccess(deviceBean);
            } else {
                ResultCallback resultCallback = this.callback;
                String message = deviceBean.getMessage();
                resultCallback.onError(message);
            }
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
