/*
 * Parses a scan-device response body into a ScanDeviceBean and reports through the stored
 * ResultCallback. On code 200 only the bean's data payload, not the bean itself, reaches
 * onSuccess; any other code sends the bean's message to onError.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.ScanDeviceBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class ScanDeviceCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public ScanDeviceCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // A zero-length body causes no callback at all.
    boolean bool = body.length() > 0;
    if (bool) {
      ScanDeviceBean scanDeviceBean = JsonUtils.fromJson(body, ScanDeviceBean.class);
      if (scanDeviceBean.getCode() == 200) {
        callback.onSuccess(scanDeviceBean.getData());
      } else {
        callback.onError(scanDeviceBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
