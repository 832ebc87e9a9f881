/*
 * Handles a user response by parsing the body into a UserBean. When its code is 200, the token and
 * five profile fields are written to shared preferences before the bean reaches onSuccess. A
 * non-200 code sends the bean's message to onError. A transport failure sends a fixed timeout
 * text, and an empty body notifies nobody.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.UserBean;

import app.callbacks.ResultCallback;
import app.constants.PreferenceKeys;
import app.network.BaseResponseHandler;
import app.platform.SharedPrefsHelper;
import app.response.ResponseResult;
import app.util.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class UserCallback extends BaseResponseHandler {
    public final ResultCallback callback;

    public UserCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ResponseResult<String> response) {
        this.callback.onError("连接超时");
    }

    @Override
    public void onSuccess(@NotNull ResponseResult<String> response) {
        String body = response.getBody();
        if (body.length() > 0) {
            UserBean userBean = JsonUtils.fromJson(body, UserBean.class);
            if (userBean.getCode() == 200) {
                // Persist the session token and user profile before notifying the caller
                SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
                String tokenKey = PreferenceKeys.SettingKeys.getTokenKey();
                UserBean.DataBean data = userBean.getData();
                // The token is read from the data object directly; the other five values come from
                // its nested user message object.
                prefs.put(tokenKey, data.getToken());
                SharedPrefsHelper prefs2 = SharedPrefsHelper.getInstance();
                String companyNameKey = PreferenceKeys.SettingKeys.getCompanyNameKey();
                UserBean.DataBean data2 = userBean.getData();
                // getData and getUserMessage are fetched again for each field. If the user message
                // were absent, this dereference would throw after the token is already stored, and
                // neither callback method would run.
                UserBean.DataBean.UserMessageBean userMessage = data2.getUserMessage();
                prefs2.put(companyNameKey, userMessage.getCompanyName());
                SharedPrefsHelper prefs3 = SharedPrefsHelper.getInstance();
                String companyIdKey = PreferenceKeys.SettingKeys.getCompanyIdKey();
                UserBean.DataBean data3 = userBean.getData();
                UserBean.DataBean.UserMessageBean userMessage2 = data3.getUserMessage();
                prefs3.put(companyIdKey, userMessage2.getCompanyId());
                SharedPrefsHelper prefs4 = SharedPrefsHelper.getInstance();
                String userImageKey = PreferenceKeys.SettingKeys.getUserImageKey();
                UserBean.DataBean data4 = userBean.getData();
                UserBean.DataBean.UserMessageBean userMessage3 = data4.getUserMessage();
                // Each field goes to its own key from PreferenceKeys.SettingKeys, so a repeated
                // success overwrites the previous values key by key.
                prefs4.put(userImageKey, userMessage3.getUserImage());
                SharedPrefsHelper prefs5 = SharedPrefsHelper.getInstance();
                String mobileKey = PreferenceKeys.SettingKeys.getMobileKey();
                UserBean.DataBean data5 = userBean.getData();
                UserBean.DataBean.UserMessageBean userMessage4 = data5.getUserMessage();
                prefs5.put(mobileKey, userMessage4.getMobile());
                SharedPrefsHelper prefs6 = SharedPrefsHelper.getInstance();
                String usernameKey = PreferenceKeys.SettingKeys.getUsernameKey();
                UserBean.DataBean data6 = userBean.getData();
                UserBean.DataBean.UserMessageBean userMessage5 = data6.getUserMessage();
                prefs6.put(usernameKey, userMessage5.getUsername());
                // The caller receives the whole bean, including fields that were not stored.
                this.callback.onSuccess(userBean);
                return;
            }
            // On a non-200 code nothing is written to preferences, so values saved by an earlier
            // success stay in place.
            ResultCallback resultCallback = this.callback;
            String message = userBean.getMessage();
            resultCallback.onError(message);
            return;
        }
    }
}
