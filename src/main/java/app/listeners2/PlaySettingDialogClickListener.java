/*
 * Shows the dialog that the activity exposes for choosing playback speed. The listener only
 * triggers it and holds no state of its own.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.PlaySettingActivity;

// onClick：点击显示选择器
public final class PlaySettingDialogClickListener implements View.OnClickListener {
    public final PlaySettingActivity activity;

    public PlaySettingDialogClickListener(PlaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getMPlayMultipleDialog().show();
    }

}
