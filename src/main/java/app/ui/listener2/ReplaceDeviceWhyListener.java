/*
 * Applies a reason picked in a dialog. Indexes 0 to 2 each set a fixed reason string as the
 * fragment's default choice. The text view tvSelectWhy then shows the fragment's current default
 * choice.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.RePlaceWhyDialog;

import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

public final class ReplaceDeviceWhyListener implements RePlaceWhyDialog.OnClickListener {

    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceWhyListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int i) {
        if (i == 0) {
            fragment.setDefaultChoice("设备不定位");
        } else if (i == 1) {
            fragment.setDefaultChoice("设备老旧");
        } else if (i == 2) {
            fragment.setDefaultChoice("其他");
        }
        // This runs for any index. For an index outside 0 to 2 the choice is left unchanged, and
        // the view shows the earlier value again.
        TextView textView = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvSelectWhy);
        // Kotlin null check: the view must exist in the fragment's cache, or NullPointerException
        // is thrown before setText.
        Intrinsics.checkNotNullExpressionValue(textView, "tvSelectWhy");
        textView.setText(fragment.getDefaultChoice());
    }
}
