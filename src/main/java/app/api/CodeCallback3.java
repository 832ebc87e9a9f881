/*
 * Maps a string response onto a CodeBean result for a ResultCallback. A non-empty body is parsed,
 * code 200 passes the bean to onSuccess, and other codes pass getMessage() to onError. Network
 * failures always produce the fixed "连接超时" error.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class CodeCallback3 extends BaseResponseHandler {
    public final ResultCallback callback;

    public CodeCallback3(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        // Empty bodies skip both callback paths, leaving the caller without a result.
        if (str.length() > 0) {
            CodeBean codeBean = JsonUtils.fromJson(str, CodeBean.class);
            if (codeBean.getCode() == 200) {
                this.callback.onSuccess(codeBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = codeBean.getMessage();
            resultCallback.onError(message);
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
