/*
 * Stateless date-change listener that ignores every change. The single shared INSTANCE can be
 * passed wherever a listener is required.
 */
package app.listeners2;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

// No-operation listener for date changes
public final class NoOpDateListener implements OnTimeSelectChangeListener {
    public static final NoOpDateListener INSTANCE = new NoOpDateListener();

    @Override
    public final void onTimeSelectChanged(Date date) {
        // Do nothing
    }
}
