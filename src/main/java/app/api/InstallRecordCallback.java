/*
 * Maps one HTTP reply to one ResultCallback outcome: the body becomes an InstallRecordBean, a code
 * of 200 delivers that bean, and a failed call or a non-200 code delivers an error string instead.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.InstallRecordBean;

import app.callbacks.ResultCallback;

import app.network.BaseResponseHandler;

import org.jetbrains.annotations.NotNull;

import app.response.ResponseResult;

import app.util.JsonUtils;

public final class InstallRecordCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public InstallRecordCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        // Only non-empty bodies are parsed; for an empty one, neither onSuccess nor onError runs.
        if (body.length() > 0) {
            InstallRecordBean installRecordBean = JsonUtils.fromJson(body, InstallRecordBean.class);
            if (installRecordBean.getCode() == 200) {
                callback.onSuccess(installRecordBean);
            } else {
                callback.onError(installRecordBean.getMessage());
            }
        }
    }
}
