/*
 * Clears the cache through the MeSettingsActivity it was built with whenever it receives a click;
 * the clicked view is ignored.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity;

/**
 * Desc: 设置界面操作
 */
public final class MeSettingsActionListener implements View.OnClickListener{

    public final MeSettingsActivity activity;

    public MeSettingsActionListener(MeSettingsActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clearCache();
    }

}
