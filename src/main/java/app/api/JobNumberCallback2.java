/*
 * Parses the response body into a JobNumberBean and passes the result to a ResultCallback. Code
 * 200 means onSuccess with the bean, and other codes mean onError with the bean's message.
 * onFailure always passes the fixed "连接超时" text to onError.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class JobNumberCallback2 extends BaseResponseHandler {

    /**
     * Set once in the constructor and used for every outcome.
     */
    public final ResultCallback callback;

    public JobNumberCallback2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body leaves the callback uncalled.
        if (body.length() > 0) {
            JobNumberBean jobNumberBean = JsonUtils.fromJson(body, JobNumberBean.class);
            if (jobNumberBean.getCode() == 200) {
                this.callback.onSuccess(jobNumberBean);
            } else {
                ResultCallback resultCallback = this.callback;
                String message = jobNumberBean.getMessage();
                resultCallback.onError(message);
            }
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
