/*
 * Opens NewAllCarActivity for a tapped vehicle group. It passes the fragment's current company id
 * and the tapped group's id as the extras "companyId" and "groupId".
 */
package carlist;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.NewAllFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class NewAllItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final NewAllFragment fragment;

  public NewAllItemClickListener(NewAllFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter,
      View view, int position) {
    Intent intent1 = new Intent(fragment.getActivity(), NewAllCarActivity.class);
    // position indexes the group list that GroupCallback gave to the adapter, so the id belongs to
    // the tapped row.
    int groupId = fragment.getGroupList().get(position).getId();
    intent1.putExtra("companyId", fragment.getCompanyId());
    intent1.putExtra("groupId", groupId);
    fragment.startActivity(intent1);
  }
}
