/*
 * Parses a company response body into a CompanyBean and routes it to the stored ResultCallback:
 * the whole bean on code 200, the bean's message to onError otherwise. A failed request reports
 * the fixed connection-timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class CompanyCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public CompanyCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    // An empty body produces no callback, so the caller is not told anything.
    boolean bool = body.length() > 0;
    if (bool) {
      CompanyBean companyBean = JsonUtils.fromJson(body, CompanyBean.class);
      if (companyBean.getCode() == 200) {
        callback.onSuccess(companyBean);
      } else {
        callback.onError(companyBean.getMessage());
      }
    }
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("连接超时");
  }
}
