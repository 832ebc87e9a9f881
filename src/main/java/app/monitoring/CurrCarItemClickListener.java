/*
 * Handles a tap on a row of the current-car list by opening CurrCarDetailActivity, with the tapped
 * car attached to the intent under the key "byChoseBean".
 */
package app.monitoring;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.CurrCarFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class CurrCarItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CurrCarFragment fragment;

    public CurrCarItemClickListener(CurrCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // The adapter position i is used directly as an index into the fragment's car list, so
        // that list must hold the adapter's rows in the same order, and each entry must be a
        // CusListBean or the cast fails.
        CusListBean byChoseBean = (CusListBean) fragment.getCarList().get(i);//跳转车辆详情
        Intent intent = new Intent(fragment.getActivity(), CurrCarDetailActivity.class);
        intent.putExtra("byChoseBean", byChoseBean);
        fragment.startActivity(intent);
    }
}
