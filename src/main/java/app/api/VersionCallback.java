/*
 * Parses a reply into a VersionBean and reports it to the ResultCallback: success with the bean on
 * code 200, otherwise an error with its message, and a fixed timeout text whenever the request
 * fails.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.VersionBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.Nullable;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class VersionCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public VersionCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@Nullable ResponseResult<String> response) {
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@Nullable ResponseResult<String> response) {
        // Though response is marked Nullable here, a null response or a null body ends in a
        // NullPointerException instead of a callback.
        String body = response != null ? response.getBody() : null;
        if (body == null) {
            throw new NullPointerException();
        }
        if (body.length() > 0) {
            VersionBean versionBean = JsonUtils.fromJson(body, VersionBean.class);
            if (versionBean.getCode() == 200) {
                callback.onSuccess(versionBean);
            } else {
                callback.onError(versionBean.getMessage());
            }
        }
    }
}
