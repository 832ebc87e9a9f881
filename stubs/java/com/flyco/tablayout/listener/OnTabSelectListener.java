// Stand-in for FlycoTabLayout: com.flyco.tablayout.listener.OnTabSelectListener.
package com.flyco.tablayout.listener;

/** Told when the user picks a tab (onTabSelect) or taps the tab already picked (onTabReselect). */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
