/*
 * Resets the search results whenever the search text changes. Each change hides the tip, empties
 * the activity's car list and refreshes its adapter, so no rows from the previous search remain.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.resources.ResourceIds;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity;

import org.jetbrains.annotations.Nullable;

public final class SearchTextWatcher implements TextWatcher {
    public final SelfReconditionActivity activity;

    public SearchTextWatcher(SelfReconditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
        TextView tvTip = (TextView) (this.activity).findCachedView(ResourceIds.ViewIds.tvTip);
        // INVISIBLE, unlike GONE, keeps the tip's space in the layout, so the screen does not
        // shift while typing.
        tvTip.setVisibility(View.INVISIBLE);
        this.activity.getCarList().clear();
        this.activity.getMCarListAdapter().notifyDataSetChanged();
    }
}
