package app.listeners2;

import java.util.Date;

import datepicker.DateChangeListener;

// onDateChanged：空事件
public final class EmptyDateListener implements DateChangeListener {
    /**
     * Stateless, so one shared instance serves every picker.
     */
    public static final EmptyDateListener INSTANCE = new EmptyDateListener();

    @Override
    public final void onDateChanged(Date date) {
        // do nothing
    }
}
