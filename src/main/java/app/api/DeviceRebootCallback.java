/*
 * Parses a device-reboot response body into a DeviceRebootRecordBean and passes it to the stored
 * ResultCallback. Code 200 delivers the whole bean to onSuccess; any other code delivers only its
 * message to onError. Transport failures report the fixed timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceRebootRecordBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class DeviceRebootCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public DeviceRebootCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // A zero-length body skips parsing and triggers no callback.
    boolean bool = body.length() > 0;
    if (bool) {
      DeviceRebootRecordBean deviceRebootRecordBean = JsonUtils.fromJson(body, DeviceRebootRecordBean.class);
      if (deviceRebootRecordBean.getCode() == 200) {
        callback.onSuccess(deviceRebootRecordBean);
      } else {
        callback.onError(deviceRebootRecordBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
