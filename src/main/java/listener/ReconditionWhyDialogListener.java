/*
 * Maps the reason index from WhyDialog to a label, stores it as the fragment's select hint, then
 * reads that hint back to fill the tvExcreteWhy view.
 */
package listener;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.WhyDialog;

/**
 * Shows the reason picked in the overhaul reason dialog on the fragment's reason label.
 */
public final class ReconditionWhyDialogListener implements WhyDialog.OnClickListener {
    public final ReconditionFragment fragment;

    public ReconditionWhyDialogListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int i) {
        // Only 0, 1 and 2 have labels; any other index leaves the stored hint as it was, and the
        // view is still set to it.
        if (i == 0) {
            fragment.setSelectHint("设备不定位");
        } else if (i == 1) {
            fragment.setSelectHint("设备老旧");
        } else if (i == 2) {
            fragment.setSelectHint("其他");
        }
        TextView textView = (TextView) fragment.findCachedView(R.id.tvExcreteWhy);
        textView.setText(fragment.getSelectHint());
    }
}
