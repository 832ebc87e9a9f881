/*
 * Handles a pull-to-refresh on AllFragment by clearing the filter labels and reloading by company.
 * The company id is read back through getPageNumber, which CompanySelectListener fills with the
 * chosen company's id, so a refresh repeats the last company query.
 */
package app.devicelist.callback;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AllFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AllFragment fragment;

    public AllFragmentRefreshListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Each label is reset to its fixed default text before loading.
        // checkExpressionValueIsNotNull throws if the cached view lookup returns null, so this
        // must run while the fragment's views exist.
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
