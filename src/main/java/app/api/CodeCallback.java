/*
 * Handles a response whose result matters only as text. The body is parsed into a CodeBean, and
 * its message goes to onSuccess on code 200 or to onError on any other code.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class CodeCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public CodeCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(@Nullable ResponseResult<String> response) {
    // The base handler's own failure handling runs first, then the fixed timeout text is reported.
    super.onFailure(response);
    callback.onError("连接超时");
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    boolean bool = body.length() > 0;
    if (bool) {
      CodeBean codeBean = JsonUtils.fromJson(body, CodeBean.class);
      if (codeBean.getCode() == 200) {
        // The bean itself is not passed on; onSuccess receives just the message string.
        callback.onSuccess(codeBean.getMessage());
      } else {
        callback.onError(codeBean.getMessage());
      }
    }
  }
}
