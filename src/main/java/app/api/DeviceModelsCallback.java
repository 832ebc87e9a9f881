/*
 * Delivers a DeviceModelsBean parsed from the response body to a ResultCallback. onSuccess checks
 * the server code inside the bean: 200 means success and the bean is passed on, while other values
 * pass the server message to onError. onFailure reports the constant "连接超时" and never looks at the
 * response.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class DeviceModelsCallback extends BaseResponseHandler {

    public final ResultCallback callback;

    public DeviceModelsCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // Empty bodies end here with no callback, so a caller waiting for a result gets none.
        if (body.length() > 0) {
            DeviceModelsBean deviceModelsBean = JsonUtils.fromJson(body, DeviceModelsBean.class);
            if (deviceModelsBean.getCode() == 200) {
                this.callback.onSuccess(deviceModelsBean);
            } else {
                ResultCallback resultCallback = this.callback;
                String message = deviceModelsBean.getMessage();
                resultCallback.onError(message);
            }
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }
}
