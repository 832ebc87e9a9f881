/*
 * Receives the index chosen in a DismantleCaseDialog and writes a matching fixed reason label into
 * the tvExcreteWhy text view of the device info screen. Indexes 0, 1 and 2 each map to one label,
 * and any other index leaves the text as it was.
 */
package app.listeners;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.DismantleCaseDialog;

import com.bellenia.cxmfinancialriskcontrol.R;
import kotlin.jvm.internal.Intrinsics;

//把选中的拆机原因显示到 tvExcreteWhy
public final class ExcreteWhyCaseListener implements DismantleCaseDialog.OnClickListener {

    public final SelfExcreteDeviceInfoActivity activity;

    public ExcreteWhyCaseListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int id) {
        if(id == 0) {
            // The view is fetched through the activity's view cache on each call, and the null
            // check throws at once if the current layout has no tvExcreteWhy.
            TextView textView = (TextView) activity.findCachedViewById(R.id.tvExcreteWhy);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvExcreteWhy");
            textView.setText("清贷拆机");
        }
        else {
            if(id == 1) {
                TextView textView = (TextView) activity.findCachedViewById(R.id.tvExcreteWhy);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvExcreteWhy");
                textView.setText("关联错误");
            } else if(id == 2) {
                TextView textView = (TextView) activity.findCachedViewById(R.id.tvExcreteWhy);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvExcreteWhy");
                textView.setText("悔贷拆机");
            }
        }
    }
}
