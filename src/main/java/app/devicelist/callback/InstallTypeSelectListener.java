/*
 * Applies a truck-loading choice from PopInstallType to AllFragment. It stores the choice as the
 * install type id, sets the tvTruckLoadingType label and reloads the devices.
 */
package app.devicelist.callback;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopInstallType;

import kotlin.jvm.internal.Intrinsics;

public final class InstallTypeSelectListener implements PopInstallType.OnClickListener {

    public final AllFragment fragment;

    public InstallTypeSelectListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int data) {
        // Choice 0 sets the id to 0, shows a fixed label and reloads through loadByServiceId with
        // only the company id held in getPageNumber.
        if (data == 0) {
            fragment.setInstallTypeId(0);
            TextView tvTruckLoadingType = (TextView) fragment._$_findCachedViewById(R.id.tvTruckLoadingType);
            Intrinsics.checkExpressionValueIsNotNull(tvTruckLoadingType, "tvTruckLoadingType");
            tvTruckLoadingType.setText("全部");
            fragment.loadByServiceId(fragment.getPageNumber());
        } else {
            fragment.setInstallTypeId(data);
            // Only 1 and 2 have their own fixed text. Any other non-zero choice keeps the previous
            // label but is still stored and sent on.
            switch (fragment.getInstallTypeId()) {
                case 1:
                    TextView tvTruck = (TextView) fragment._$_findCachedViewById(R.id.tvTruckLoadingType);
                    Intrinsics.checkExpressionValueIsNotNull(tvTruck, "tvTruckLoadingType");
                    tvTruck.setText("已装车");
                    break;
                case 2:
                    TextView tvNonTruck = (TextView) fragment._$_findCachedViewById(R.id.tvTruckLoadingType);
                    Intrinsics.checkExpressionValueIsNotNull(tvNonTruck, "tvTruckLoadingType");
                    tvNonTruck.setText("未装车");
                default:
                    break;
            }
            // The raw choice goes to loadDevicesForService together with the company id. For
            // example, choosing 2 sets the id to 2, shows the second label and loads with 2.
            fragment.loadDevicesForService(fragment.getPageNumber(), data);
        }
    }
}
