/*
 * Decodes a vehicle-search response body into a SearchVehicleInfoBean and passes it to the held
 * ResultCallback: the bean on code 200, its message to onError on any other code. A failed request
 * reports the fixed connection-timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class SearchVehicleInfoCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public SearchVehicleInfoCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(@Nullable ResponseResult<String> response) {
    // The base handler's own failure handling runs first, then the timeout text goes to onError.
    super.onFailure(response);
    callback.onError("连接超时");
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // An empty body skips parsing and fires neither callback method.
    boolean bool = body.length() > 0;
    if (bool) {
      SearchVehicleInfoBean searchCarBean = JsonUtils.fromJson(body, SearchVehicleInfoBean.class);
      if (searchCarBean.getCode() == 200) {
        callback.onSuccess(searchCarBean);
      } else {
        callback.onError(searchCarBean.getMessage());
      }
    }
  }
}
