/*
 * Applies a device model chosen from a popup to AllFragment. The index selects an entry of
 * getDeviceModels, whose id becomes the type filter and whose name becomes the device-type label
 * before the list reloads.
 */
package app.devicelist.callback;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceModelSelectListener implements PopAlarmTypeCar.OnClickListener {
    public final AllFragment fragment;

    public DeviceModelSelectListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int position) {
        fragment.setTypeId(((DeviceModelsBean.DataBean) fragment.getDeviceModels().get(position)).getId());

        TextView tvDeviceType = (TextView) fragment._$_findCachedViewById(R.id.tvDeviceType);
        Intrinsics.checkExpressionValueIsNotNull(tvDeviceType, "tvDeviceType");
        tvDeviceType.setText(((DeviceModelsBean.DataBean) fragment.getDeviceModels().get(position)).getName());

        // The reload pairs the stored company id from getPageNumber with the type id just set.
        fragment.loadDevicesForType(fragment.getPageNumber(), fragment.getTypeId());
    }
}
