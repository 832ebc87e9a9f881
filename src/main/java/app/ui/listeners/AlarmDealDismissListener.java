/*
 * Closes the AlarmDealDialog it was built with when the bound view is clicked, and does nothing
 * else; the dialog reference is fixed at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.AlarmDealDialog;

public final class AlarmDealDismissListener implements View.OnClickListener {
    public final AlarmDealDialog dialog;

    public AlarmDealDismissListener(AlarmDealDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
