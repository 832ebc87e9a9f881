/*
 * Parses a response body into a SydbBean and hands it to the stored ResultCallback, sending the
 * whole bean to onSuccess when its code is 200 and only its message to onError for any other code.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.SydbBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

/**
 * A failed request reports a fixed connection-timeout text.
 */
public final class SydbCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public SydbCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // With a zero-length body no bean is built and the caller receives no callback.
    boolean bool = body.length() > 0;
    if (bool) {
      SydbBean sydbBean = JsonUtils.fromJson(body, SydbBean.class);
      if (sydbBean.getCode() == 200) {
        callback.onSuccess(sydbBean);
      } else {
        callback.onError(sydbBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
