package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CarModelBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

/**
 * No empty-body or code check: the parsed bean goes to onSuccess whatever its code. A failed
 * request reports a fixed connection-timeout text.
 */
public final class CarModelCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public CarModelCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    CarModelBean carModelBean = JsonUtils.fromJson(response.getBody(), CarModelBean.class);
    callback.onSuccess(carModelBean);
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
