package tabs;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tab listener of the app's SlidingTabLayouts: a picked tab is reported to onTabSelected. The
 * tab layout reports no unselection, so onTabUnselected is only there for implementers.
 */
public interface TabSelectListener extends OnTabSelectListener {

    @Override
    default void onTabSelect(int position) {
        onTabSelected(position);
    }

    @Override
    default void onTabReselect(int position) {
    }

    default void onTabSelected(int position) {
    }

    default void onTabUnselected(int position) {
    }
}
