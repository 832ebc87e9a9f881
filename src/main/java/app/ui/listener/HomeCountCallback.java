/*
 * Fills the home screen's four counter tickers from a fetched count summary, or shows the error
 * message as a toast when the request fails.
 */
package app.ui.listener;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.CountBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;
import com.robinhood.ticker.TickerView;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class HomeCountCallback implements ResultCallback<CountBean> {
    public final HomeFragment fragment;

    public HomeCountCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CountBean t) {
        // Four counts are written in this order: high risk, warning, chase count and device stock.
        // Each goes to its own ticker view after conversion to text with String.valueOf.
        TickerView tvHighRiskNum = (TickerView) fragment._$_findCachedViewById(R.id.tvHighRiskNum);
        CountBean.DataBean data = t.getData();
        tvHighRiskNum.setText(String.valueOf(data.getHighRisk()));
        TickerView tvEarlyWarningNum = (TickerView) fragment._$_findCachedViewById(R.id.tvEarlyWarningNum);
        CountBean.DataBean data1 = t.getData();
        tvEarlyWarningNum.setText(String.valueOf(data1.getWarning()));
        TickerView tvChaseNum = (TickerView) fragment._$_findCachedViewById(R.id.tvChaseNum);
        CountBean.DataBean data2 = t.getData();
        tvChaseNum.setText(String.valueOf(data2.getChaseCount()));
        // getData is called again for each ticker, but every call reads the same response object
        // t.
        TickerView tvRepertoryNum = (TickerView) fragment._$_findCachedViewById(R.id.tvRepertoryNum);
        CountBean.DataBean data3 = t.getData();
        tvRepertoryNum.setText(String.valueOf(data3.getDeviceStock()));
    }
}
