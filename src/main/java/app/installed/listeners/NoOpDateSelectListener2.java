package app.installed.listeners;

import java.util.Date;

import picker.DateChangeListener;

/**
 * Stateless listener that ignores date changes, so the single instance can be shared.
 */
public final class NoOpDateSelectListener2 implements DateChangeListener {
    @Override public final void onDateChanged(Date date) {
    }

    public static final NoOpDateSelectListener2 instance = new NoOpDateSelectListener2();
}
