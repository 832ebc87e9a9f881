package app.installed.listeners;

import java.util.Date;

import datepicker.DateChangeListener;

/**
 * Stateless, so one shared instance serves every caller. Every date change is ignored.
 */
public final class NoOpDateListener implements DateChangeListener {
    public static final NoOpDateListener instance = new NoOpDateListener();

    @Override
    public final void onDateChanged(Date date) {

    }
}
