/*
 * Keeps HistoryFragment's selection of followed cars for monitoring. A tap on a row's check flips
 * that car's flag and adds it to or removes it from getHistoryCars. The list is then redrawn, and
 * the tvToMonitoring button is enabled only while a car is selected.
 */
package app.devicelist.callback;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.bean.ItemFollowCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.HistoryFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles a followed car's checked state when its check (iv_check) is tapped, keeping getHistoryCars in
 * step with the checked items.
 */
public final class HistoryItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HistoryFragment fragment;

    public HistoryItemChildClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view,
        int position) {
        Intrinsics.checkExpressionValueIsNotNull(view,"view");
        // Clicks on any other child view of the row are ignored. position indexes getFollowCars,
        // which is also the list handed back to the adapter at the end.
        if (view.getId() == R.id.iv_check) {
            ((ItemFollowCarBean.DataBean) fragment.getFollowCars().get(position)).setChecked(!((ItemFollowCarBean.DataBean) fragment.getFollowCars().get(position)).isChecked());
            // After the flip, the new state decides the list update: a car turned on is appended,
            // and a car turned off is removed by equality. Two taps on the same car therefore
            // leave getHistoryCars as it was, and the button goes back to disabled.
            if (((ItemFollowCarBean.DataBean) fragment.getFollowCars().get(position)).isChecked()) {
                ((ItemFollowCarBean.DataBean) fragment.getFollowCars().get(position)).setChecked(true);
                fragment.getHistoryCars().add(fragment.getFollowCars().get(position));
            } else {
                ((ItemFollowCarBean.DataBean) fragment.getFollowCars().get(position)).setChecked(false);
                fragment.getHistoryCars().remove(fragment.getFollowCars().get(position));
            }
            fragment.getFollowAdapter().setNewData(fragment.getFollowCars());
            TextView tvToMonitoring = (TextView) fragment._$_findCachedViewById(R.id.tvToMonitoring);
            Intrinsics.checkExpressionValueIsNotNull(tvToMonitoring, "tvToMonitoring");
            tvToMonitoring.setEnabled(fragment.getHistoryCars().size() >= 1);
        }
    }
}
