/*
 * Keeps the order list activity's selected index in step with the pager and, when a search keyword
 * is set, reruns that search on the fragment of the page just shown. Scroll events are ignored;
 * only a completed page selection does anything.
 */
package app.installed.listeners;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderListActivity;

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
        // Stored first because the switch below reads the index back from the activity.
        activity.setSelectedPosition(position);
        CharSequence text = activity.getSearchKeyword();
        // An empty keyword skips searching entirely; positions outside 0 to 4 match no case and
        // are ignored.
        if (text.length() > 0) {
            switch (activity.getSelectedPosition()) {
                case 0:
                    activity.getAllFragment().search(activity.getSearchKeyword());
                    break;
                case 1:
                    activity.getPendingExaminationFragment().search(activity.getSearchKeyword());
                    break;
                case 2:
                    activity.getPendingOrderFragment().search(activity.getSearchKeyword());
                    break;
                case 3:
                    activity.getReceivedOrderFragment().search(activity.getSearchKeyword());
                    break;
                case 4:
                    activity.getFinishedFragment().search(activity.getSearchKeyword());
                    break;
            }
        }
    }

    public OrderListPageChangeListener(OrderListActivity activity) {
        this.activity = activity;
    }

}
