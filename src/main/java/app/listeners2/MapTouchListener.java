/*
 * Turns off map panning while a move event reaches the bound view and turns it back on for any
 * other action, so dragging over that view does not scroll the map.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

// onTouch：拖动时禁用地图的滑动手势
public final class MapTouchListener implements View.OnTouchListener {
    public final CurrCarDetailActivity activity;

    public MapTouchListener(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.getMBaiduMap().getUiSettings().setScrollGesturesEnabled
                (event.getAction() != MotionEvent.ACTION_MOVE);
        // Returning true consumes every event delivered to the bound view.
        return true;
    }
}
