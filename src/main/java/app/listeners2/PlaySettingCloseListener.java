/*
 * Closes the play settings screen when the bound view is clicked, by finishing the activity held
 * since construction.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.PlaySettingActivity;

// onClick：关闭页面
public final class PlaySettingCloseListener implements View.OnClickListener {
    public final PlaySettingActivity activity;

    public PlaySettingCloseListener(PlaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
