/*
 * Switches the search screen back to the history view whenever the search box text changes.
 * onTextChanged makes the history layout visible and the results list invisible. The before and
 * after callbacks do nothing.
 */
package app.search.listeners;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

/**
 * 对应搜索框的输入
 */

public final class DevicesNoSearchTextWatcher implements TextWatcher {
    public final DevicesNoSearchActivity activity;

    public DevicesNoSearchTextWatcher(DevicesNoSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        LinearLayout llSearchHistory = (LinearLayout) activity.findCachedViewById(ResourceIds.ViewIds.llSearchHistory);
        Intrinsics.checkExpressionValueIsNotNull((Object) llSearchHistory, "llSearchHistory");
        // This runs on every change, clearing the box included, so shown results are hidden as
        // soon as the query is edited. INVISIBLE keeps the list's layout space, unlike GONE.
        llSearchHistory.setVisibility(View.VISIBLE);
        RecyclerView rv = (RecyclerView) activity.findCachedViewById(ResourceIds.ViewIds.rv);
        Intrinsics.checkExpressionValueIsNotNull((Object) rv, "rv");
        rv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {

    }
}
