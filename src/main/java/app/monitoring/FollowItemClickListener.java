/*
 * Handles a tap on a row of the follow list by opening the same detail activity, under the same
 * intent key, as the current-car listener.
 */
package app.monitoring;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.FollowFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class FollowItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FollowFragment fragment;

    public FollowItemClickListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // Position i indexes the fragment's car list directly, so that list must match the
        // adapter's rows in order, and each entry must be a CusListBean for the cast to work.
        CusListBean byChoseBean = (CusListBean) fragment.getCarList().get(i);
        Intent intent = new Intent(fragment.getActivity(), CurrCarDetailActivity.class);
        intent.putExtra("byChoseBean", byChoseBean);
        fragment.startActivity(intent);
    }
}
