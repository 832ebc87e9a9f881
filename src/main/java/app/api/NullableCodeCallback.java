/*
 * Parses a response into a CodeBean and routes it by its code. A code of 200 passes the bean to
 * onSuccess, and anything else passes its message to onError. Unlike CodeCallback4, it accepts a
 * null response on success. On transport failure it reports an empty message rather than the
 * timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullableCodeCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public NullableCodeCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        // The error notification carries no text, so the caller cannot tell failures apart by
        // message.
        this.callback.onError("");
    }

    @Override
    public void onSuccess(@Nullable ResponseResult<String> response) {
        // The body stays null when no response was given, which the check below treats the same as
        // an empty body.
        String body;
        if (response != null) {
            body = response.getBody();
        } else {
            body = null;
        }
        // A missing or empty body notifies neither onSuccess nor onError.
        if (body != null && body.length() > 0) {
            CodeBean codeBean = JsonUtils.fromJson(body, CodeBean.class);
            // A code such as 500 falls through to the error branch with the server's message.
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
