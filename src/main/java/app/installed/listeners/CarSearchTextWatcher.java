/*
 * Resets the car search results on every edit of the query field. onTextChanged hides the tip
 * view, empties the activity's search result list and tells the list adapter to redraw; the other
 * two TextWatcher methods do nothing. CarListCallback shows the tip again when new results arrive.
 */
package app.installed.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity;

import org.jetbrains.annotations.Nullable;

/**
 * 车辆信息车登绑定查询框文本变化回调
 */
public final class CarSearchTextWatcher implements TextWatcher{

    public final InstalledCarInfoActivity carInfoActivity;

    public CarSearchTextWatcher(InstalledCarInfoActivity carInfoActivity) {
        super();
        this.carInfoActivity = carInfoActivity;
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
        TextView tvTip = (TextView) carInfoActivity.findCachedView(R.id.tvTip);
        tvTip.setVisibility(View.INVISIBLE);
        // Emptied in place so that the adapter, which CarListCallback gave this list, redraws with
        // no rows.
        carInfoActivity.getSearchResults().clear();
        carInfoActivity.getMCarListAdapter().notifyDataSetChanged();
    }

}
