package app.installed.listeners;

import java.util.Date;

import widget.DateChangeListener;

/**
 * Holds no state, so the single INSTANCE can be shared by every caller.
 */
public final class NoOpDateSelectListener implements DateChangeListener {

    public static final NoOpDateSelectListener INSTANCE = new NoOpDateSelectListener();

    @Override
    public final void onDateChanged(Date time) {
        // 不处理
    }
}
