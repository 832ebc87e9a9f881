/*
 * Handles the company lookup result for NewAllFragment. On success it takes the first company in
 * the response, records its id on the fragment and shows its name. It then appends that company
 * and each of its children to the fragment's company list and loads cars for that id. On error it
 * only shows the message as a toast.
 */
package carlist;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.NewAllFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;

/**
 * 获取公司的回调
 */
public final class CompanyCallback implements ResultCallback<CompanyBean> {
    public final NewAllFragment fragment;

    public CompanyCallback(NewAllFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CompanyBean t) {
        // get(0) needs at least one entry in the response data; an empty list throws here before
        // any fragment state changes.
        CompanyBean.DataBean dataBean = t.getData().get(0);
        fragment.setCompanyId(dataBean.getId());

        TextView tvCompany = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvCompany);
        tvCompany.setText(dataBean.getName());

        CusPanyBean temp = new CusPanyBean();
        temp.setId(dataBean.getId());
        temp.setName(dataBean.getName());
        // The parent company is appended before its children, so it comes ahead of them in the
        // list.
        fragment.getCompanyList().add(temp);
        List<CompanyBean.DataBean.ChildrenBeanX> list = dataBean.getChildren();
        if (list != null && list.size() > 0) {
            for (int i = 0, len = list.size(); i < len; i++) {
                CusPanyBean temp1 = new CusPanyBean();
                temp1.setId(list.get(i).getId());
                temp1.setName(list.get(i).getName());
                fragment.getCompanyList().add(temp1);
            }
        }
        // Runs after setCompanyId above, so the car request uses the id of the company just
        // received.
        fragment.loadCars(fragment.getCompanyId());
    }
}
