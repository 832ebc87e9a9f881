/*
 * Turns a track response body into a TrackBean and reports it to the held ResultCallback. Code 200
 * passes the bean to onSuccess; any other code passes its message to onError. Transport failures
 * report the fixed timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.TrackBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class TrackCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public TrackCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // An empty body fires no callback, so nothing is reported.
    boolean bool = body.length() > 0;
    if (bool) {
      TrackBean trackBean = JsonUtils.fromJson(body, TrackBean.class);
      if (trackBean.getCode() == 200) {
        callback.onSuccess(trackBean);
      } else {
        callback.onError(trackBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
