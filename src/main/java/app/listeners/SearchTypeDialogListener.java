/*
 * Handles a choice in the search type dialog of a SelfExcreteActivity. Each known position sets
 * the label text in tvDown, the matching input hint in etSearch and a type code through
 * setPageNumber. Positions 0 to 3 select plate number, frame number, device number and owner name.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog;

import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTypeDialogListener implements SerachDialog.OnClickListener {    public final SelfExcreteActivity activity;

    @Override
    public void onClick(int vo) {
        // Dialog position 2 maps to search type 4 and position 3 to type 3.
        switch (vo) {
            // Example: position 0 shows the plate-number label and hint and stores code 1;
            // position 1 does the same for the frame number with code 2.
            case 0: {
                TextView tvDown = (TextView) activity.findCachedView(ResourceIds.ViewIds.tvDown);
                Intrinsics.checkExpressionValueIsNotNull(tvDown, "tvDown");
                // The label and hint texts are fixed in code rather than read from resources.
                tvDown.setText("车牌号");
                EditText etSearch = (EditText) activity.findCachedView(ResourceIds.ViewIds.etSearch);
                Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
                etSearch.setHint("请输入车牌号");
                activity.setPageNumber(1);
                // Each case returns, so the check after the switch runs only for values other than
                // 0, 1 and 2.
                return;
            }
            case 1: {
                TextView tvDown = (TextView) activity.findCachedView(ResourceIds.ViewIds.tvDown);
                Intrinsics.checkExpressionValueIsNotNull(tvDown, "tvDown");
                tvDown.setText("车架号");
                EditText etSearch = (EditText) activity.findCachedView(ResourceIds.ViewIds.etSearch);
                Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
                etSearch.setHint("请输入车架号");
                activity.setPageNumber(2);
                return;
            }
            case 2: {
                TextView tvDown = (TextView) activity.findCachedView(ResourceIds.ViewIds.tvDown);
                Intrinsics.checkExpressionValueIsNotNull(tvDown, "tvDown");
                tvDown.setText("设备号");
                EditText etSearch = (EditText) activity.findCachedView(ResourceIds.ViewIds.etSearch);
                Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
                etSearch.setHint("请输入设备号");
                activity.setPageNumber(4);
                return;
            }
        }
        // Any value outside 0 to 3 falls through both checks and leaves the label, hint and code
        // unchanged.
        if (vo == 3) {
            TextView tvDown = (TextView) activity.findCachedView(ResourceIds.ViewIds.tvDown);
            Intrinsics.checkExpressionValueIsNotNull(tvDown, "tvDown");
            tvDown.setText("车主姓名");
            EditText etSearch = (EditText) activity.findCachedView(ResourceIds.ViewIds.etSearch);
            Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
            etSearch.setHint("请输入车主姓名");
            activity.setPageNumber(3);
        }
    }    public SearchTypeDialogListener(SelfExcreteActivity activity) {
        this.activity = activity;
    }
}
