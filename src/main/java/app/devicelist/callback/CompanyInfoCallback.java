/*
 * Fills the company picker for AllFragment and then starts the device load. onSuccess takes the
 * first company in the response and shows its name in the company title view. It appends that
 * company, then each of its child companies, to the fragment's companies list as CusPanyBean
 * entries. In both branches it calls loadByCompany with the top company's id. onError only shows
 * the message as a toast.
 */
package app.devicelist.callback;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean.DataBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean.DataBean.ChildrenBeanX;
import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.resources.ResourceIds;
import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyInfoCallback implements ResultCallback<CompanyBean> {
    public final AllFragment fragment;

    public CompanyInfoCallback(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CompanyBean t) {
        // Kotlin's parameter check throws at once if the response is null, before any fragment
        // state is touched.
        Intrinsics.checkNotNullParameter(t, "t");
        // Only the first data entry is read; it becomes the top company.
        DataBean dataBean = t.getData().get(0);
        CusPanyBean cusPanyBean = new CusPanyBean();

        AllFragment allFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(dataBean, "dataBean");
        // The fragment's page number holds the top company's id, and loadByCompany later reads it
        // back from there.
        allFragment.setPageNumber(dataBean.getId());
        TextView tvCompany = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvCompany);
        Intrinsics.checkNotNullExpressionValue(tvCompany, "tvCompany");
        tvCompany.setText(dataBean.getName());
        cusPanyBean.setId(dataBean.getId());
        cusPanyBean.setName(dataBean.getName());
        // Entries are appended after whatever the companies list already holds, because the list
        // is not cleared here.
        fragment.getCompanies().add(cusPanyBean);

        List<ChildrenBeanX> children = dataBean.getChildren();

        // For example, a top company with id 7 and no children adds one entry and loads company 7.
        if (children == null || children.isEmpty() || children.size() <= 0) {
            AllFragment current = this.fragment;
            current.loadByCompany(current.getPageNumber());
        } else {
            // The child companies follow the top company in the picker list
            int childCount = children.size();

            // With children 8 and 9 under company 7, the list gains [7, 8, 9] in that order, and
            // company 7 is still the one loaded.
            for (int i = 0; i < childCount; ++i) {
                CusPanyBean childBean = new CusPanyBean();
                Object child = children.get(i);
                Intrinsics.checkNotNullExpressionValue(child, "children[i]");
                childBean.setId(((ChildrenBeanX) child).getId());
                child = children.get(i);
                Intrinsics.checkNotNullExpressionValue(child, "children[i]");
                childBean.setName(((ChildrenBeanX) child).getName());
                fragment.getCompanies().add(childBean);
            }

            AllFragment current = this.fragment;
            current.loadByCompany(current.getPageNumber());
        }
    }
}
