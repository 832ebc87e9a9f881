package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.AllCarBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

/**
 * No empty-body or code check: the parsed bean goes to onSuccess whatever its code. A failed
 * request reports a fixed connection-timeout text.
 */
public final class AllCarCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public AllCarCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    AllCarBean allCarBean = JsonUtils.fromJson(response.getBody(), AllCarBean.class);
    callback.onSuccess(allCarBean);
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
