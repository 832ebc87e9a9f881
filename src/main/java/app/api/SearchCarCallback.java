/*
 * Converts a reply into a SearchCarBean for a ResultCallback: success on code 200, and an error
 * with the server message otherwise.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class SearchCarCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public SearchCarCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@Nullable ResponseResult<String> response) {
        // The base handler's own onFailure runs first, and only then is the caller told of the
        // failure with a fixed timeout text.
        super.onFailure(response);
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // An empty body produces no callback at all.
        if (body.length() > 0) {
            SearchCarBean searchCarBean = JsonUtils.fromJson(body, SearchCarBean.class);
            if (searchCarBean.getCode() == 200) {
                callback.onSuccess(searchCarBean);
            } else {
                callback.onError(searchCarBean.getMessage());
            }
        }
    }
}
