/*
 * Switches the map's scroll gestures on or off on each touch of the view it is attached to, using
 * the map in CurrAlarmCarDetailActivity.
 */
package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.UiSettings;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;

public final class MapTouchListener implements View.OnTouchListener {
    public final CurrAlarmCarDetailActivity activity;

    public MapTouchListener(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        UiSettings uiSettings = activity.getBaiduMap().getUiSettings();
        Intrinsics.checkExpressionValueIsNotNull(uiSettings, "mBaiduMap.uiSettings");
        MotionEvent motionEvent = event;
        Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
        // Map scrolling is turned off while the touch is moving (action 2)
        uiSettings.setScrollGesturesEnabled(motionEvent.getAction() != 2);
        // Returning true consumes every event, so the view's own onTouchEvent is not called for
        // these events. Any other action, such as ACTION_UP (1), turns scrolling back on.
        return true;
    }
}
