/*
 * Agree button of PrivacyDialog: it forwards the tap to the dialog's listener when one is set,
 * then always dismisses.
 */
package pb;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.PrivacyDialog;

/**
 * Agree: reports the tap to the dialog's listener, then closes the dialog.
 */
public final class AffirmClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public AffirmClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        PrivacyDialog.OnClickListener listener = this.dialog.getOnClickListener();
        if (listener != null) {
            // The tapped view is passed on so the listener can tell the buttons apart by id;
            // dismissal still happens without a listener.
            listener.onTextViewClick(it);
        }
        this.dialog.dismiss();
    }
}
