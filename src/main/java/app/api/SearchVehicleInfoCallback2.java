/*
 * Turns a search reply into a SearchVehicleInfoBean and passes it to the ResultCallback when the
 * code is 200, or passes the bean's message to onError otherwise.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class SearchVehicleInfoCallback2 extends BaseResponseHandler {
    public final ResultCallback callback;

    public SearchVehicleInfoCallback2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@Nullable ResponseResult<String> response) {
        // Base failure handling runs before the caller's onError, so any work in
        // BaseResponseHandler.onFailure happens first.
        super.onFailure(response);
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // A zero-length body ends the call without reaching the callback.
        if (body.length() > 0) {
            SearchVehicleInfoBean searchCarBean = JsonUtils.fromJson(body, SearchVehicleInfoBean.class);
            if (searchCarBean.getCode() == 200) {
                callback.onSuccess(searchCarBean);
            } else {
                callback.onError(searchCarBean.getMessage());
            }
        }
    }
}
