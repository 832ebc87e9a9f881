package app.listeners2;

import java.util.Date;

/**
 * Shared stateless instance. Date changes are ignored.
 */
public final class NoOpDateChangeListener implements fa.f_2 {
	public static final NoOpDateChangeListener INSTANCE = new NoOpDateChangeListener();

	@Override
	public final void a(Date date) {
	}
}
