/*
 * Bridges the network layer's string reply to a ResultCallback by parsing it as a GroupBean. The
 * server's code field decides between success with the bean and an error with the bean's message.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.GroupBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class GroupCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public GroupCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@Nullable ResponseResult<String> response) {
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        if (body.length() > 0) {
            GroupBean bean = JsonUtils.fromJson(body, GroupBean.class);
            if (bean.getCode() == 200) {
                callback.onSuccess(bean);
            } else {
                callback.onError(bean.getMessage());
            }
        }
    }
}
