/*
 * Toggles a searched car's checked state when its check icon is tapped. It keeps HistoryFragment's
 * history list in step as the set of selected cars, adding a newly checked item and removing an
 * unchecked one. After each toggle the adapter is rebound to the data list. The monitoring bar is
 * then shown with its button enabled while at least one car is selected, or hidden and disabled
 * otherwise. Taps on other child views do nothing.
 */
package carlist;

import com.bellenia.cxmfinancialriskcontrol.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.HistoryFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.resources.ResourceIds;

public final class HistoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final HistoryFragment fragment;

  public HistoryItemClickListener(HistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter,
      View view, int position) {

    // the item's check view
    if (view.getId() == R.id.iv_check) {
      // position indexes the data list that HistoryCallback rebuilt and gave to the adapter, so
      // the tapped row and the list entry match.
      fragment.getDataList().get(position)
          .setChecked(!fragment.getDataList().get(position).isChecked());
      if (fragment.getDataList().get(position).isChecked()) {
        fragment.getDataList().get(position).setChecked(true);
        fragment.getHistoryList().add(fragment.getDataList().get(position));
      } else {
        fragment.getDataList().get(position).setChecked(false);
        // The instance passed is the one added when it was checked, so the equals-based remove
        // finds it.
        fragment.getHistoryList().remove(fragment.getDataList().get(position));
      }
      fragment.getMFollowAdapter().setNewData(fragment.getDataList());
      // With one selected car the bar shows and the button is enabled; unchecking it brings the
      // size to 0 and hides both.
      if (fragment.getHistoryList().size() >= 1) {
        LinearLayout llToMonitoring = (LinearLayout) fragment.findCachedView(ResourceIds.ViewIds.llToMonitoring);
        llToMonitoring.setVisibility(View.VISIBLE);
        TextView tvToMonitoring = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvToMonitoring);
        tvToMonitoring.setEnabled(true);
      } else {
        LinearLayout llToMonitoring = (LinearLayout) fragment.findCachedView(ResourceIds.ViewIds.llToMonitoring);
        llToMonitoring.setVisibility(View.GONE);
        TextView tvToMonitoring = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvToMonitoring);
        tvToMonitoring.setEnabled(false);
      }
    }
  }
}
