/*
 * Touch listener for the car chase map. It turns map scroll gestures off while a finger moves and
 * back on for every other touch action.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.UiSettings;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;

public final class CarChaseMapTouchListener implements View.OnTouchListener {
    public final CarChaseActivity activity;

    public CarChaseMapTouchListener(CarChaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        UiSettings uiSettings = activity.getMBaiduMap().getUiSettings();
        uiSettings.setScrollGesturesEnabled(event.getAction() != MotionEvent.ACTION_MOVE);
        // Returning true consumes every touch event that reaches this listener.
        return true;
    }

}
