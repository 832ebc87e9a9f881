package app.listeners2;

import java.util.Date;

import picker.DateChangeListener;

// No-operation listener for date changes
public final class NoOpDateListener implements DateChangeListener {
    /**
     * A single shared instance, since the listener keeps no state.
     */
    public static final NoOpDateListener INSTANCE = new NoOpDateListener();

    @Override
    public final void onDateSelected(Date date) {
        // Do nothing
    }
}
