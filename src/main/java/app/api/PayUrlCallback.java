/*
 * Pulls a payment URL out of a JSON response without a dedicated bean. The body is parsed as a
 * generic object and its code checked; on 200 the nested data object's url string goes to
 * onSuccess, otherwise the top-level message goes to onError.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;
import app.util.JsonUtils;

public final class PayUrlCallback extends BaseResponseHandler {
  public final ResultCallback callback;

  public PayUrlCallback(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(@Nullable ResponseResult<String> response) {
    // The base handler's failure handling runs before the fixed timeout text is reported.
    super.onFailure(response);
    callback.onError("连接超时");
  }

  @Override
  public void onSuccess(@NotNull ResponseResult<String> response) {
    String body = response.getBody();

    boolean bool = body.length() > 0;
    if (bool) {
      JSONObject result = JsonUtils.parseJsonObject(body);

      // A missing code yields null, which the null check sends to the error branch along with
      // every code other than 200.
      Integer code = result.getInteger("code");
      String message = result.getString("message");
      if (code != null && code == 200) {
        // The data value is read back as text and parsed again; a body of
        // {"code":200,"data":{"url":"u"}} ends in onSuccess("u").
        String data = result.getString("data");
        JSONObject dataResult = JsonUtils.parseJsonObject(data);

        String url = dataResult.getString("url");

        callback.onSuccess(url);
      } else {
        callback.onError(message);
      }
    }
  }
}
