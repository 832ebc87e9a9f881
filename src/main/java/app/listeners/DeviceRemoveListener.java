/*
 * Handles taps on child views of rows in the scanned device list. A tap on the iv_delete view
 * drops that device from the activity's list, refreshes the adapter, scrolls to the last row and
 * rewrites the device count text.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class DeviceRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SelfInstalledResultActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        if (view.getId() == app.resources.ResourceIds.ViewIds.iv_delete) {
            // Removal goes by object through the element's equals, so the first matching entry
            // from the start of the list is the one dropped.
            this.activity.getMList().remove(this.activity.getMList().get(position));
            this.activity.getMScanDeviceAdapter().notifyDataSetChanged();
            ((RecyclerView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.rv)).scrollToPosition(this.activity.getMList().size() - 1);
            TextView tvDeviceCount = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvDeviceCount);
            // The count shows the list size after removal, so three devices minus one shows 2; the
            // group hint is then cleared.
            tvDeviceCount.setText("本次要安装的" + this.activity.getMList().size() + "台设备在");
            TextView tvHintGroup = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvHintGroup);
            tvHintGroup.setText("");
        }

    }

    public DeviceRemoveListener(SelfInstalledResultActivity activity) {
        this.activity = activity;
    }
}
