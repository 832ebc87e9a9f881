/*
 * Converts a string body into a NewDeviceBean and reports to a ResultCallback by the bean's code.
 * Code 200 delivers the bean, and any other code delivers its message as an error. onFailure
 * always delivers "连接超时".
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.NewDeviceBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class NewDeviceCallback3 extends BaseResponseHandler {
    /**
     * Receives every outcome and is fixed at construction.
     */
    public final ResultCallback callback;

    public NewDeviceCallback3(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        // Zero-length bodies return without any callback.
        if (str.length() > 0) {
            NewDeviceBean newDeviceBean = JsonUtils.fromJson(str, NewDeviceBean.class);
            if (newDeviceBean.getCode() == 200) {
                this.callback.onSuccess(newDeviceBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = newDeviceBean.getMessage();
            resultCallback.onError(message);
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
