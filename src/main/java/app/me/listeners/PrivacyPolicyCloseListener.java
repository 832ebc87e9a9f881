package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.PrivacyPolicyActivity;

/**
 * Click handler that only finishes the privacy policy screen; no other state is touched.
 */
public final class PrivacyPolicyCloseListener implements View.OnClickListener{
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyCloseListener(PrivacyPolicyActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
