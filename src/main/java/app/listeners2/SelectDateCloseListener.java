/*
 * Closes the date selection screen when the bound view is clicked, by finishing the held activity.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity;

// onClick：关闭当前页面
public final class SelectDateCloseListener implements View.OnClickListener {

    public final SelectDateActivity activity;
    public SelectDateCloseListener(SelectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
