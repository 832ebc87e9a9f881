/*
 * Turns the text reply of a vehicle search into one outcome for the wrapped callback;
 * BaseResponseHandler calls one of the two hooks below.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

/**
 * Parses a vehicle search into SearchVehicleBean and forwards the result to the wrapped ResultCallback.
 */
public final class SearchVehicleCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public SearchVehicleCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The response is unread, so a null one is fine; every failure gives the same fixed text.
     */
    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body ends here without calling the callback. Only reply code 200 passes the
        // bean to onSuccess; any other code sends the bean's message to onError.
        if (body.length() > 0) {
            SearchVehicleBean bean = JsonUtils.fromJson(body, SearchVehicleBean.class);
            if (bean.getCode() == 200) {
                callback.onSuccess(bean);
            } else {
                callback.onError(bean.getMessage());
            }
        }
    }
}
