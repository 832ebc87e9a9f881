/*
 * Decodes the body into a NewCarBean and informs a ResultCallback. A bean code of 200 passes the
 * bean to onSuccess, and any other code passes its message to onError. onFailure sends "连接超时"
 * regardless of the response.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.NewCarBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class NewCarBeanCallback extends BaseResponseHandler {
    /**
     * The only receiver of results, assigned once by the constructor.
     */
    public final ResultCallback callback;

    public NewCarBeanCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        // If the body is empty the method does nothing further.
        if (str.length() > 0) {
            NewCarBean newCarBean = JsonUtils.fromJson(str, NewCarBean.class);
            if (newCarBean.getCode() == 200) {
                this.callback.onSuccess(newCarBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = newCarBean.getMessage();
            resultCallback.onError(message);
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
