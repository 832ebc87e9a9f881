/*
 * On click, requests a verification code for the mobile number bound to the account, or shows a
 * toast saying none is bound.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdatePwdActivity;

public final class UpdatePwdClickListener implements View.OnClickListener{
    public final UpdatePwdActivity activity;

    public UpdatePwdClickListener(UpdatePwdActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        // The getter is called twice; if the second call returns null, a NullPointerException is
        // thrown instead of requesting the code.
        if (activity.getBoundMobile() != null){
            String boundMobile = activity.getBoundMobile();
            if (boundMobile == null) {
                throw new NullPointerException();
            }
          activity.requestCaptcha(boundMobile);
        }else{
           activity.showToast("你还没绑定手机号");
        }
    }
}
