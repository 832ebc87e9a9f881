/*
 * Handles the company lookup for NewAllDeviceFragment. On success it takes the first company
 * returned and makes it current, shows its name, and fills getCompanies with it and its direct
 * children. It then fetches that company's devices. Failures only show the message as a toast.
 */
package app.devicelist.callback;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.NewAllDeviceFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NewDeviceCompanyCallback implements ResultCallback<CompanyBean> {
    public final NewAllDeviceFragment fragment;

    public NewDeviceCompanyCallback(NewAllDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg,"msg");
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CompanyBean t) {
        Intrinsics.checkParameterIsNotNull(t,"t");
        // Only the first entry of data is used, so the result must hold at least one company.
        CompanyBean.DataBean dataBean = t.getData().get(0);
        Intrinsics.checkExpressionValueIsNotNull(dataBean, "dataBean");
        fragment.setCompanyId(dataBean.getId());

        TextView tvCompany = (TextView) fragment._$_findCachedViewById(R.id.tvCompany);
        Intrinsics.checkExpressionValueIsNotNull(tvCompany, "tvCompany");
        tvCompany.setText(dataBean.getName());

        CusPanyBean companyBean = new CusPanyBean();
        companyBean.setId(dataBean.getId());
        companyBean.setName(dataBean.getName());
        // The top company goes in first, then each child in server order, so a company with two
        // children adds three entries.
        fragment.getCompanies().add(companyBean);
        List<CompanyBean.DataBean.ChildrenBeanX> children = dataBean.getChildren();
        if (children != null && children.size() > 0) {
            for (int i = 0,size = children.size(); i < size; i++) {
                CusPanyBean bean = new CusPanyBean();
                bean.setId(children.get(i).getId());
                bean.setName(children.get(i).getName());
                fragment.getCompanies().add(bean);
            }
        }
        // The fetch uses the id stored above, so it targets this first company.
        fragment.fetchCompanyDevices(fragment.getCompanyId());
    }
}
