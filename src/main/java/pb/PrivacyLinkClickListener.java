package pb;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.PrivacyDialog;

/**
 * The policy link: reports the tap to the dialog's listener; the dialog stays open.
 */
public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyLinkClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        PrivacyDialog.OnClickListener listener = this.dialog.getOnClickListener();
        if (listener != null) {
            listener.onTextViewClick(it);
        }
    }
}
