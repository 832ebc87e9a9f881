/*
 * Decodes a vehicle-alarm response body into a VehicleAlarmBean for the stored ResultCallback. A
 * code of 200 delivers the bean to onSuccess; any other code delivers its message to onError, and
 * a failed request reports the fixed timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.VehicleAlarmBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class VehicleAlarmCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public VehicleAlarmCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    boolean bool = body.length() > 0;
    if (bool) {
      VehicleAlarmBean vehicleAlarmBean = JsonUtils.fromJson(body, VehicleAlarmBean.class);
      // A bean with code 500, for example, skips onSuccess and sends only its message string.
      if (vehicleAlarmBean.getCode() == 200) {
        callback.onSuccess(vehicleAlarmBean);
      } else {
        callback.onError(vehicleAlarmBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
