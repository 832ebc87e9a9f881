package app.installed.listeners;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderListActivity;

/**
 * Keeps the selected position in step with swiping and reruns any active search on the page that
 * comes into view.
 */
public final class OrderListPageChangeListener implements ViewPager.OnPageChangeListener {

    public final OrderListActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the switch, which reads the position back from the activity.
        OrderListActivity.setSelectedPosition(activity, position);
        CharSequence text = OrderListActivity.getSearchKeyword(activity);
        // An empty keyword runs no search; positions outside 0 to 4 are ignored.
        if (text.length() > 0) {
            switch (OrderListActivity.getSelectedPosition(activity)) {
                case 0:
                    OrderListActivity.getAllFragment(activity).search(OrderListActivity.getSearchKeyword(activity));
                    break;
                case 1:
                    OrderListActivity.getPendingExaminationFragment(activity).search(OrderListActivity.getSearchKeyword(activity));
                    break;
                case 2:
                    OrderListActivity.getPendingOrderFragment(activity).search(OrderListActivity.getSearchKeyword(activity));
                    break;
                case 3:
                    OrderListActivity.getReceivedOrderFragment(activity).search(OrderListActivity.getSearchKeyword(activity));
                    break;
                case 4:
                    OrderListActivity.getFinishedFragment(activity).search(OrderListActivity.getSearchKeyword(activity));
                    break;
            }
        }
    }

    public OrderListPageChangeListener(OrderListActivity activity) {
        this.activity = activity;
    }

}
