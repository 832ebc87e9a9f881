/*
 * Applies a company picked from a popup list to AllFragment. The chosen index selects an entry of
 * getCompanies, whose id and name become the stored company and its label. The other three filter
 * labels go back to their defaults before loadByCompany runs with the new id.
 */
package app.devicelist.callback;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;

import kotlin.jvm.internal.Intrinsics;

public final class CompanySelectListener implements PopAlarmTypeCar.OnClickListener {

    public final AllFragment fragment;

    public CompanySelectListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int data) {
        // data is an index into getCompanies, so the popup's rows must be in the same order as
        // that list; an index of 2 picks the third company. The id is kept through setPageNumber,
        // which later reloads read back.
        fragment.setPageNumber(((CusPanyBean) fragment.getCompanies().get(data)).getId());

        TextView tvCompany = (TextView) fragment._$_findCachedViewById(R.id.tvCompany);
        Intrinsics.checkExpressionValueIsNotNull(tvCompany, "tvCompany");
        tvCompany.setText(((CusPanyBean) fragment.getCompanies().get(data)).getName());

        TextView tvDeviceType = (TextView) fragment._$_findCachedViewById(R.id.tvDeviceType);
        Intrinsics.checkExpressionValueIsNotNull(tvDeviceType, "tvDeviceType");
        tvDeviceType.setText("设备类型");

        TextView tvTruckLoadingType = (TextView) fragment._$_findCachedViewById(R.id.tvTruckLoadingType);
        Intrinsics.checkExpressionValueIsNotNull(tvTruckLoadingType, "tvTruckLoadingType");
        tvTruckLoadingType.setText("装车类型");

        TextView tvService = (TextView) fragment._$_findCachedViewById(R.id.tvService);
        Intrinsics.checkExpressionValueIsNotNull(tvService, "tvService");
        tvService.setText("服务期");

        fragment.loadByCompany(fragment.getPageNumber());

    }
}
