/*
 * Shared instance of the picker's change callback that ignores every scroll change. Values are
 * only used when the user confirms.
 */
package app.listeners2;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

public final class NoOpDatePickListener implements OnTimeSelectChangeListener {
  public static final NoOpDatePickListener INSTANCE = new NoOpDatePickListener();

  @Override
  public final void onTimeSelectChanged(Date date) {
  }

  public NoOpDatePickListener() {
  }
}
