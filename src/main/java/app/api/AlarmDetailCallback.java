/*
 * Adapts one HTTP response to a ResultCallback by parsing the JSON body into an AlarmDetailBean.
 * Status 200 in the bean passes the whole bean to onSuccess. Any other code forwards the bean's
 * message to onError, and a network failure reports a fixed timeout string.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmDetailBean;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class AlarmDetailCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public AlarmDetailCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // When the body is empty, neither callback method runs and the request finishes silently.
        if (body.length() > 0) {
            AlarmDetailBean alarmDetailBean = JsonUtils.fromJson(body, AlarmDetailBean.class);
            // Any value other than 200, such as 404 or 500, takes the error path below.
            if (alarmDetailBean.getCode() == 200) {
                this.callback.onSuccess(alarmDetailBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = alarmDetailBean.getMessage();
            resultCallback.onError(message);
            return;
        }
    }
}
