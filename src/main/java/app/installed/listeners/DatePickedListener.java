/*
 * Shows the date picked in the time picker as text in the dismantle screen's time field, formatted
 * by the activity's own formatDate.
 */
package app.installed.listeners;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;

import java.util.Date;

import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public final class DatePickedListener implements OnTimeSelectListener {

    public final InstalledOrderDismantleActivity activity;

    @Override
    public final void onTimeSelect(Date date, View view) {
        TextView tvTime = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTime);
        // Throws if the layout has no tvTime view, so this listener only works on a screen that
        // contains that field; the view argument is never used.
        Intrinsics.checkExpressionValueIsNotNull(tvTime, "tvTime");
        tvTime.setText(activity.formatDate(date));
    }

    public DatePickedListener(InstalledOrderDismantleActivity activity) {
        this.activity = activity;
    }

}
