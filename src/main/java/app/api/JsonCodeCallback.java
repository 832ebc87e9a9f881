/*
 * Checks the server code in a generic JSON object first and only then builds a CodeBean, unlike
 * the callbacks that read the code off a typed bean. On success the body is parsed twice: once as
 * a JSONObject for code and message, and once into CodeBean. Empty bodies notify nobody, and
 * onFailure reports "连接超时".
 */
package app.api;

import com.alibaba.fastjson.JSONObject;
import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;
import app.util.JsonUtils;
import app.callbacks.ResultCallback;
import app.network.BaseResponseHandler;
import app.response.ResponseResult;

import org.jetbrains.annotations.NotNull;

public final class JsonCodeCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public JsonCodeCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String str = response.getBody();
        if (str.length() > 0) {
            JSONObject jsonObject = JsonUtils.parseJsonObject(str);
            // getInteger returns a boxed value, so an absent "code" key can be tested as null
            // below rather than failing on unboxing.
            Integer code = jsonObject.getInteger("code");
            String msg = jsonObject.getString("message");
            // A missing or non-200 code sends the server's message to onError. On success the
            // caller gets the parsed CodeBean.
            if (code == null || code.intValue() != 200) {
                ResultCallback resultCallback = this.callback;
                resultCallback.onError(msg);
            } else {
                this.callback.onSuccess(JsonUtils.fromJson(str, CodeBean.class));
            }
        }
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }
}
