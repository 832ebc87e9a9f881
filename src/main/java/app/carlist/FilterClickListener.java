/*
 * Opens the alarm-type popup on NewAllCarActivity and hands it the clicked view. The Kotlin null
 * check throws if that view is null.
 */
package app.carlist;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final NewAllCarActivity activity;

    @Override
    public final void onClick(View it) {
        NewAllCarActivity target = this.activity;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        target.showAlarmTypePop(it);
    }

    public FilterClickListener(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
