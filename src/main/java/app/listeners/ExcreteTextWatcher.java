/*
 * Resets the vehicle search screen on every change to the search text: the tip view is hidden and
 * the previous results are cleared, so old matches do not stay on screen for the new input.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity;

import org.jetbrains.annotations.Nullable;

public final class ExcreteTextWatcher implements TextWatcher {
    public final SelfExcreteActivity activity;

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
        // INVISIBLE keeps the tip's layout space so the screen does not shift; SearchCarCallback
        // makes it VISIBLE again when new results arrive.
        TextView tvTip = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvTip);
        tvTip.setVisibility(View.INVISIBLE);
        this.activity.getSearchResults().clear();
        // The adapter is notified after the clear so it redraws without the removed rows.
        this.activity.getMCarListAdapter().notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    public ExcreteTextWatcher(SelfExcreteActivity activity) {
        this.activity = activity;
    }
}
