/*
 * Reloads the group list from the LoadingTip's reload action, by calling GroupActivity.loadGroups.
 */
package app.alarm;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.GroupActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class GroupReloadListener implements LoadingTip.ReloadListener {
    public final GroupActivity activity;

    public GroupReloadListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        activity.loadGroups();
    }
}
