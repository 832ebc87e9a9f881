/*
 * Shared no-op listener for picker time changes; a single static instance is enough because it
 * keeps no state.
 */
package app.listeners2;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

// onDateChanged：空事件
public final class EmptyDateListener implements OnTimeSelectChangeListener {
    public static final EmptyDateListener INSTANCE = new EmptyDateListener();

    @Override
    public final void onTimeSelectChanged(Date date) {
        // do nothing
    }
}
