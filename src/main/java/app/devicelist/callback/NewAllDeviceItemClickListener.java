/*
 * Opens NewAllDeviceActivity for a tapped group in NewAllDeviceFragment. It passes the current
 * company id and the group's id as the extras companyId and groupId.
 */
package app.devicelist.callback;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.GroupBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.NewAllDeviceFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class NewAllDeviceItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    public final NewAllDeviceFragment fragment;

    public NewAllDeviceItemClickListener(NewAllDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), NewAllDeviceActivity.class);
        // position indexes getGroups, which NewDeviceGroupCallback hands to the adapter as its
        // data. Row and group therefore stay aligned as long as the list is unchanged.
        int groupId = ((GroupBean.DataBean) fragment.getGroups().get(position)).getId();
        intent.putExtra("companyId",fragment.getCompanyId());
        intent.putExtra("groupId",groupId);
        fragment.startActivity(intent);
    }
}
