/*
 * Handles a choice in the company popup for NewAllDeviceFragment: it shows the chosen company's
 * name, stores its id on the fragment, and requests that company's devices.
 */
package app.devicelist.callback;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.NewAllDeviceFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;

import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyPickListener implements PopAlarmTypeCar.OnClickListener {
    public final NewAllDeviceFragment fragment;

    public CompanyPickListener(NewAllDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int position) {
        TextView tvCompany = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvCompany);
        Intrinsics.checkNotNullExpressionValue(tvCompany, "tvCompany");
        tvCompany.setText(fragment.getCompanies().get(position).getName());
        // The id is stored before the fetch so that fetchCompanyDevices reads the new company, not
        // the previous one.
        fragment.setCompanyId(fragment.getCompanies().get(position).getId());
        fragment.fetchCompanyDevices(fragment.getCompanyId());
    }
}
