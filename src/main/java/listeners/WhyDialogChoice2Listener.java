package listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.WhyDialog;

/**
 * Sends choice 2 to the dialog's listener when present; the dialog closes afterwards either way.
 */
public final class WhyDialogChoice2Listener implements View.OnClickListener {
    public final WhyDialog dialog;

    public WhyDialogChoice2Listener(WhyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        WhyDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(2);
        }
        this.dialog.dismiss();
    }
}
