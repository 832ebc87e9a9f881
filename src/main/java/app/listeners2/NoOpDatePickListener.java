package app.listeners2;

import java.util.Date;

import listener.DateChangeListener;

/**
 * Stateless listener that ignores every date change, so INSTANCE can be shared.
 */
public final class NoOpDatePickListener implements DateChangeListener {
  public static final NoOpDatePickListener INSTANCE = new NoOpDatePickListener();

  @Override
  public final void onDateChanged(Date date) {
  }

  public NoOpDatePickListener() {
  }
}
