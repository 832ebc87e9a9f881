// Stand-in for FlycoTabLayout: com.flyco.tablayout.listener.CustomTabEntity.
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

/** Title and icons of one tab of a CommonTabLayout. */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
