/*
 * A single shared listener that ignores every time-change event from a picker, so callers can
 * reuse one static instance instead of creating their own.
 */
package app.installed.listeners;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

public final class NoOpDateListener implements OnTimeSelectChangeListener {
    public static final NoOpDateListener instance = new NoOpDateListener();

    @Override
    public final void onTimeSelectChanged(Date date) {

    }
}
