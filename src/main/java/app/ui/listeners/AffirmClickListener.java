package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.AlarmDealDialog;

/**
 * Confirm button of the alarm deal dialog: reports the confirm to the dialog's listener, then
 * dismisses.
 */
public final class AffirmClickListener implements View.OnClickListener {
    public final AlarmDealDialog dialog;

    public AffirmClickListener(AlarmDealDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        AlarmDealDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick();
        }
        this.dialog.dismiss();
    }
}
