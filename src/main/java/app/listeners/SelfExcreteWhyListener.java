/*
 * Maps the index from DismantleWhyDialog to a fixed reason label, stores it as the submit screen's
 * selectHint and copies that hint into tvExcreteWhy.
 */
package app.listeners;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.DismantleWhyDialog;

import com.bellenia.cxmfinancialriskcontrol.R;
import kotlin.jvm.internal.Intrinsics;

public final class SelfExcreteWhyListener implements DismantleWhyDialog.OnClickListener {

    public final SelfExcreteSubmitActivity activity;

    public SelfExcreteWhyListener(SelfExcreteSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int id) {
        if(id == 0) {
            activity.setSelectHint("设备不定位");
        }else if(id == 1) {
            activity.setSelectHint("设备老旧");
        } else if(id == 2) {
            activity.setSelectHint("其他");
        }
        // This runs for every index: for one other than 0, 1 or 2 the hint keeps its previous
        // value and is written to the view again.
        TextView textView = (TextView) activity.findCachedViewById(R.id.tvExcreteWhy);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvExcreteWhy");
        textView.setText(activity.getSelectHint());
    }
}
