/*
 * Toggles a followed car's checked state when its check icon is tapped. It keeps FollowFragment's
 * data list in step as the set of selected cars, adding a newly checked item and removing an
 * unchecked one. After each toggle the adapter is rebound to the follow list. The monitoring bar
 * is then shown with its button enabled while at least one car is selected, or hidden and disabled
 * when none is. Taps on other child views do nothing.
 */
package carlist;

import com.bellenia.cxmfinancialriskcontrol.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.FollowFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.resources.ResourceIds;

public final class FollowItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final FollowFragment fragment;

  public FollowItemClickListener(FollowFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter,
      View view, int position) {

    // the item's check view
    if (view.getId() == R.id.iv_check) {
      // position indexes the follow list, which is also the list last given to the adapter, so the
      // tapped row and the list entry match.
      fragment.getFollowList().get(position)
          .setChecked(!fragment.getFollowList().get(position).isChecked());
      if (fragment.getFollowList().get(position).isChecked()) {
        fragment.getFollowList().get(position).setChecked(true);
        fragment.getDataList().add(fragment.getFollowList().get(position));
      } else {
        fragment.getFollowList().get(position).setChecked(false);
        // The same instance that was added when it was checked is passed here, so the list's
        // equals-based remove finds it.
        fragment.getDataList().remove(
            fragment.getFollowList().get(position));
      }
      fragment.getMFollowAdapter().setNewData(fragment.getFollowList());
      // The size of the selection decides the bar; for example, unchecking the only selected car
      // drops the size from 1 to 0, which hides the bar and disables the button.
      if (fragment.getDataList().size() >= 1) {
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
