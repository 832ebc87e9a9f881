/*
 * Parses a server reply into a JobNumberBean and reports it to the ResultCallback. Code 200
 * delivers the bean to onSuccess; any other code delivers the bean's message to onError. Transport
 * failure sends a fixed timeout message, whatever the failed response contains.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class JobNumberCallback3 extends BaseResponseHandler {
    public final ResultCallback callback;

    public JobNumberCallback3(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // With an empty body nothing is parsed and neither callback method is called.
        if (body.length() > 0) {
            JobNumberBean jobNumberBean = JsonUtils.fromJson(body, JobNumberBean.class);
            if (jobNumberBean.getCode() == 200) {
                this.callback.onSuccess(jobNumberBean);
                return;
            }
            // Only the message string reaches the caller here; the rest of the bean is discarded.
            ResultCallback resultCallback = this.callback;
            String message = jobNumberBean.getMessage();
            resultCallback.onError(message);
            return;
        }
    }
}
