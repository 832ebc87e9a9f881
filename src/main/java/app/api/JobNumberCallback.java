/*
 * Decodes a job-number response into a JobNumberBean for the held ResultCallback: onSuccess gets
 * the bean on code 200, onError gets the bean's message on any other code. A failed request
 * reports the fixed timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class JobNumberCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public JobNumberCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // An empty body builds no bean and calls back nothing.
    boolean bool = body.length() > 0;
    if (bool) {
      JobNumberBean jobNumberBean = JsonUtils.fromJson(body, JobNumberBean.class);
      if (jobNumberBean.getCode() == 200) {
        callback.onSuccess(jobNumberBean);
      } else {
        callback.onError(jobNumberBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
