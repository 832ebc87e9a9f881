/*
 * Parses a count response into a CountBean and reports it to the held ResultCallback, giving
 * onSuccess the whole bean on code 200 and onError its message on any other code. onFailure passes
 * an empty string to onError rather than a timeout text.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.CountBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class CountCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public CountCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(@NotNull ResponseResult<String> response) {
    callback.onError("");
  }

  @Override
  public void onSuccess(@Nullable ResponseResult<String> response) {
    String body;
    // The parameter is marked nullable, so the body is read only when a response object exists.
    if (response != null) {
      body = response.getBody();
    }else {
      body = null;
    }
    // a missing body is treated as a hard failure
    boolean bool = body.length() > 0;
    // A zero-length body skips parsing and fires no callback.
    if (bool) {
      CountBean countBean = JsonUtils.fromJson(body, CountBean.class);
      if (countBean.getCode() == 200) {
        callback.onSuccess(countBean);
      } else {
        callback.onError(countBean.getMessage());
      }

    }
  }
}
