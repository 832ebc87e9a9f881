/*
 * Resets the car storage search results on every edit of the search field. onTextChanged hides the
 * tip view, empties the activity's mData list and notifies the list adapter; the other two
 * TextWatcher methods do nothing. SaveCarListCallback makes the tip visible again when the next
 * results arrive.
 */
package app.installed.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity;

import org.jetbrains.annotations.Nullable;

/**
 * 存车拆机搜索框文本变化回调
 */
public final class SaveCarSearchTextWatcher implements TextWatcher{

    public final InstalledSaveCarInfoActivity saveCarInfoActivity;

    public SaveCarSearchTextWatcher(InstalledSaveCarInfoActivity saveCarInfoActivity) {
        super();
        this.saveCarInfoActivity = saveCarInfoActivity;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // NO-OP
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        TextView tvTip = (TextView) saveCarInfoActivity.findCachedView(R.id.tvTip);
        tvTip.setVisibility(View.INVISIBLE);
        // Emptied in place so that the adapter, which SaveCarListCallback gave this list, redraws
        // with no rows.
        saveCarInfoActivity.getMData().clear();
        saveCarInfoActivity.getMCarListAdapter().notifyDataSetChanged();
    }

}
