/*
 * Confirm handler for a WeekDialog: it hands the dialog's current WeekBean to the dialog's
 * listener when one is set, then closes the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.WeekBean;
import com.bellenia.cxmfinancialriskcontrol.widget.WeekDialog;

public final class WeekDialogConfirmListener implements View.OnClickListener {
    public final WeekDialog dialog;

    public WeekDialogConfirmListener(WeekDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // With nothing picked yet, a default WeekBean built from fixed values is stored first, so
        // the listener never receives null.
        if (this.dialog.mWeekBean == null) {
            this.dialog.mWeekBean = new WeekBean("周一", "1");
        }
        WeekDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            WeekBean weekBean = this.dialog.mWeekBean;
            mOnClickListener.onClick(weekBean);
        }
        this.dialog.dismiss();
    }
}
