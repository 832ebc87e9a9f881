/*
 * Puts the monitoring search screen back into its history view whenever the input text changes,
 * hiding the result list. The before and after callbacks do nothing.
 */
package app.search.listeners;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;

import org.jetbrains.annotations.Nullable;

import app.resources.ResourceIds;

public final class MonitoringSearchTextWatcher implements TextWatcher {
    public final MonitoringSearchActivity activity;

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {
        // This runs on every change, including deletions, so any edit hides the earlier results
        // until they are shown again.
        LinearLayout historyLayout = (LinearLayout) activity.findCachedViewById(ResourceIds.ViewIds.llSearchHistory);
        historyLayout.setVisibility(View.VISIBLE);
        RecyclerView resultList = (RecyclerView) activity.findCachedViewById(ResourceIds.ViewIds.rv);
        // INVISIBLE keeps the list's space in the layout, unlike GONE.
        resultList.setVisibility(View.INVISIBLE);
    }

    public MonitoringSearchTextWatcher(MonitoringSearchActivity activity) {
        this.activity = activity;
    }
}
