/*
 * Turns the text reply of a code request into one outcome for the wrapped ResultCallback.
 * BaseResponseHandler delivers either onFailure, which sends a fixed message, or onSuccess, which
 * parses the body into CodeBean and checks its reply code.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class CodeCallback2 extends BaseResponseHandler {
    public final ResultCallback callback;

    public CodeCallback2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body leaves notEmpty false, so nothing is parsed and the callback hears
        // nothing.
        boolean notEmpty = true;
        if (body.length() <= 0) {
            notEmpty = false;
        }
        if (notEmpty) {
            CodeBean codeBean = JsonUtils.fromJson(body, CodeBean.class);
            // Success means a reply code of exactly 200; any other code reports the server's
            // message as an error.
            if (codeBean.getCode() == 200) {
                callback.onSuccess(codeBean);
            } else {
                ResultCallback resultCallback = callback;
                String message = codeBean.getMessage();
                resultCallback.onError(message);
            }
        }
    }
}
