/*
 * Decodes a city response body into a CityBean and passes the bean to the held ResultCallback when
 * its code is 200, or only its message to onError for any other code.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CityBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

/**
 * A failed request reports a fixed connection-timeout text.
 */
public final class CityCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public CityCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // With a zero-length body no bean is built and neither onSuccess nor onError runs.
    boolean bool = body.length() > 0;
    if (bool) {
      CityBean cityBean = JsonUtils.fromJson(body, CityBean.class);
      if (cityBean.getCode() == 200) {
        callback.onSuccess(cityBean);
      } else {
        callback.onError(cityBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
