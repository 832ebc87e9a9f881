/*
 * Parses a response into a CodeBean and reports it to a ResultCallback. A code of 200 passes the
 * bean to onSuccess, while any other code passes its message to onError. A request failure reports
 * a fixed timeout text and ignores the response it was given.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class CodeCallback4 extends BaseResponseHandler {
    public final ResultCallback callback;

    public CodeCallback4(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body calls neither callback method.
        if (body.length() > 0) {
            CodeBean codeBean = JsonUtils.fromJson(body, CodeBean.class);
            // For a reply carrying code 401, for instance, this test fails and the message is sent
            // to onError.
            if (codeBean.getCode() == 200) {
                this.callback.onSuccess(codeBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = codeBean.getMessage();
            resultCallback.onError(message);
            return;
        }
    }
}
