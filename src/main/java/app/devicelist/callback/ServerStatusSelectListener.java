/*
 * Applies a service choice from PopServerStatus to AllFragment. It stores the choice as the
 * service id, updates the tvService label and reloads the devices.
 */
package app.devicelist.callback;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopServerStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ServerStatusSelectListener implements PopServerStatus.OnClickListener {

    public final AllFragment fragment;

    public ServerStatusSelectListener(AllFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(int data) {
        // Choice 0 stores 0, shows a fixed label and reloads through loadByInstallType with only
        // the company id held in getPageNumber.
        if (data == 0) {
            fragment.setServiceId(0);
            TextView tvService = (TextView) fragment._$_findCachedViewById(R.id.tvService);
            Intrinsics.checkExpressionValueIsNotNull(tvService, "tvService");
            tvService.setText("全部");
            fragment.loadByInstallType(fragment.getPageNumber());
        } else {
            fragment.setServiceId(data);
            // Only 1 and 2 have their own fixed text. A choice of 3, for example, would be stored
            // and sent to loadDevicesForFilter while the label keeps its old text.
            switch (fragment.getServiceId()) {
                case 1:
                    TextView sort = (TextView) fragment._$_findCachedViewById(R.id.tvService);
                    Intrinsics.checkExpressionValueIsNotNull(sort, "tvService");
                    sort.setText("即将到期");
                    break;
                case 2:
                    TextView no = (TextView) fragment._$_findCachedViewById(R.id.tvService);
                    Intrinsics.checkExpressionValueIsNotNull(no, "tvService");
                    no.setText("已到期");
                default:
                    break;
            }
            fragment.loadDevicesForFilter(fragment.getPageNumber(), data);
        }
    }


}
