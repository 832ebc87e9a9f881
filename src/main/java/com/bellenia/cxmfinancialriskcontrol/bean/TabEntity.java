/*
 * Supplies one tab's title and two icon resource ids to the FlycoTabLayout library through its
 * CustomTabEntity interface.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Title and icons of one bottom tab.
 */
public class TabEntity implements CustomTabEntity {
    public String title;
    public int unselectedIcon;
    public int selectedIcon;

    /**
     * The unselected icon comes before the selected one here; swapping them would show each icon
     * in the wrong state.
     */
    public TabEntity(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
