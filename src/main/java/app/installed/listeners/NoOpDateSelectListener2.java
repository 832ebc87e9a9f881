/*
 * Shared stateless instance that ignores every change of the picked time.
 */
package app.installed.listeners;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

public final class NoOpDateSelectListener2 implements OnTimeSelectChangeListener {
    @Override public final void onTimeSelectChanged(Date date) {
    }

    public static final NoOpDateSelectListener2 instance = new NoOpDateSelectListener2();
}
