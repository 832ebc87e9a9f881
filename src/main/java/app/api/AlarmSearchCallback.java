/*
 * Turns a string HTTP response into an AlarmSearchBean and routes it to a ResultCallback.
 * onSuccess parses a non-empty body and forwards the bean when its code is 200; otherwise the
 * bean's message goes to onError. onFailure always reports the fixed text "连接超时", whatever went
 * wrong.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmSearchBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

//报警
public final class AlarmSearchCallback extends BaseResponseHandler {

    public final ResultCallback callback;

    public AlarmSearchCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body calls neither onSuccess nor onError on the callback.
        if (body.length() > 0) {
            AlarmSearchBean alarmSearchBean = JsonUtils.fromJson(body, AlarmSearchBean.class);
            if (alarmSearchBean.getCode() == 200) {
                this.callback.onSuccess(alarmSearchBean);
            } else {
                ResultCallback resultCallback = this.callback;
                String message = alarmSearchBean.getMessage();
                resultCallback.onError(message);
            }
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
