/*
 * Time-change listener for the date picker that ignores every change; one shared instance serves
 * all callers because it holds no state.
 */
package app.listeners2;

import java.util.Date;

public final class NoOpDateChangeListener implements com.bigkoo.pickerview.listener.OnTimeSelectChangeListener {
	public static final NoOpDateChangeListener INSTANCE = new NoOpDateChangeListener();

	@Override
	public final void onTimeSelectChanged(Date date) {
	}
}
