/*
 * Turns the raw text of a car-list request into a CarListBean and hands it to the held
 * ResultCallback. onSuccess receives the whole bean only when its code is 200; otherwise onError
 * receives the bean's message.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CarListBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class CarListCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public CarListCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // An empty body skips parsing entirely, so neither onSuccess nor onError is called and the
    // caller gets no reply.
    boolean bool = body.length() > 0;
    if (bool) {
      CarListBean carListBean = JsonUtils.fromJson(body, CarListBean.class);
      if (carListBean.getCode() == 200) {
        callback.onSuccess(carListBean);
      } else {
        callback.onError(carListBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
