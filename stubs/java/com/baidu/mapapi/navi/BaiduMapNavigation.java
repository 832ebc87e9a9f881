// Stand-in for the Baidu map SDK's BaiduMapNavigation: navigation is handed to the Baidu map
// app, which this build has no way to drive, so every request reports that no app can navigate.
package com.baidu.mapapi.navi;

import android.content.Context;

public final class BaiduMapNavigation {
    private BaiduMapNavigation() {
    }

    public static void openBaiduMapNavi(NaviParaOption option, Context context) {
        throw new BaiduMapAppNotSupportNaviException("No Baidu map app to navigate from "
                + option.getStartName() + " to " + option.getEndName());
    }
}
