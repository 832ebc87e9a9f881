/*
 * Turns a string response into an OrderDetailBean and hands it to a ResultCallback. onFailure
 * always passes the same fixed message to onError, regardless of the response. onSuccess parses
 * the body with JsonUtils.fromJson and branches on the bean's code.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderDetailBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class OrderDetailCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public OrderDetailCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }
    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        boolean notEmpty = true;
        // An empty body is ignored: nothing is parsed and neither onSuccess nor onError is called.
        // The body must be non-null.
        if (body.length() <= 0) {
            notEmpty = false;
        }
        if (notEmpty) {
            OrderDetailBean orderDetailBean = JsonUtils.fromJson(body, OrderDetailBean.class);
            // Code 200 passes the whole bean on; any other code, say 500, passes only its message
            // to onError.
            if (orderDetailBean.getCode() == 200) {
                callback.onSuccess(orderDetailBean);
            } else {
                ResultCallback resultCallback = callback;
                String message = orderDetailBean.getMessage();
                resultCallback.onError(message);
            }
        }
    }
}
