package carlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.FollowFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.resources.ResourceIds;

/**
 * followList holds the shown rows and dataList holds the checked ones. position indexes
 * followList.
 */
public final class FollowItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final FollowFragment fragment;

  public FollowItemClickListener(FollowFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter,
      View view, int position) {

    // the item's check view
    if (view.getId() == 2131230810) {
      // Flips the row's checked flag. The branch below then adds it to, or removes it from, the
      // selection.
      FollowFragment.getFollowList(fragment).get(position)
          .setChecked(!FollowFragment.getFollowList(fragment).get(position).isChecked());
      if (FollowFragment.getFollowList(fragment).get(position).isChecked()) {
        FollowFragment.getFollowList(fragment).get(position).setChecked(true);
        FollowFragment.getDataList(fragment).add(FollowFragment.getFollowList(fragment).get(position));
      } else {
        FollowFragment.getFollowList(fragment).get(position).setChecked(false);
        // List.remove(Object) drops the first entry equal to this row.
        FollowFragment.getDataList(fragment).remove(
            FollowFragment.getFollowList(fragment).get(position));
      }
      FollowFragment.getFollowAdapter(fragment).setNewData(FollowFragment.getFollowList(fragment));
      // The monitoring bar is shown and enabled only while at least one row is checked.
      if (FollowFragment.getDataList(fragment).size() >= 1) {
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
