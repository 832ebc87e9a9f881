// Stand-in for the Baidu map SDK's MapView: a plain view holding a BaiduMap. No tiles are drawn,
// only a neutral background that changes with the map type.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private static final int NORMAL_BACKGROUND = Color.rgb(0xEE, 0xEB, 0xE3);
    private static final int SATELLITE_BACKGROUND = Color.rgb(0x4A, 0x55, 0x48);

    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    public BaiduMap getMap() {
        return map;
    }

    void showMapType(int mapType) {
        setBackgroundColor(mapType == BaiduMap.MAP_TYPE_SATELLITE ? SATELLITE_BACKGROUND : NORMAL_BACKGROUND);
    }

    /** No controls are drawn. */
    public void showZoomControls(boolean show) {
    }

    /** No controls are drawn. */
    public void showScaleControl(boolean show) {
    }

    /** Nothing renders, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing renders, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /** The map keeps no state beyond this view's life. */
    public void onSaveInstanceState(Bundle outState) {
    }
}
