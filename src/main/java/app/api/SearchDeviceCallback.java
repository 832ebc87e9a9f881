/*
 * Handles a search response by parsing the body into a SearchDeviceBean and reporting to a
 * ResultCallback. Code 200 hands over the full bean, and other codes hand over just the server
 * message through onError. A failed request yields the fixed error "连接超时".
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchDeviceBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class SearchDeviceCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public SearchDeviceCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        // With an empty body the callback hears nothing.
        if (str.length() > 0) {
            SearchDeviceBean searchDeviceBean = JsonUtils.fromJson(str, SearchDeviceBean.class);
            if (searchDeviceBean.getCode() == 200) {
                this.callback.onSuccess(searchDeviceBean);
                return;
            }
            ResultCallback resultCallback = this.callback;
            String message = searchDeviceBean.getMessage();
            resultCallback.onError(message);
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
