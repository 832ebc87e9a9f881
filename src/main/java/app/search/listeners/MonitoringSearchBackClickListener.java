/*
 * Closes the vehicle search screen on a back tap, first hiding the soft keyboard for the search
 * box.
 */
package app.search.listeners;

import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;

import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

/**
 * 搜索结果返回
 */

public final class MonitoringSearchBackClickListener implements View.OnClickListener {

    public final MonitoringSearchActivity activity;

    @Override
    public final void onClick(View view) {
        MonitoringSearchActivity monitoringSearchActivity = this.activity;
        EditText etSearch = (EditText) monitoringSearchActivity.findCachedViewById(ResourceIds.ViewIds.etSearch);
        Intrinsics.checkExpressionValueIsNotNull((Object) etSearch, "etSearch");
        // The keyboard is hidden before finish is called, with the search box as the view passed
        // to hideKeyboard.
        monitoringSearchActivity.hideKeyboard(etSearch);
        this.activity.finish();
    }

    public MonitoringSearchBackClickListener(MonitoringSearchActivity monitoringSearchActivity) {
        this.activity = monitoringSearchActivity;
    }
}
