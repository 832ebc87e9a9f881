/*
 * Gives a picker scroll-change listener that does nothing, so only the final selection is acted
 * on.
 */
package app.installed.listeners;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

public final class NoOpDateSelectListener implements OnTimeSelectChangeListener {

    /**
     * One shared instance is enough because it holds no state.
     */
    public static final NoOpDateSelectListener INSTANCE = new NoOpDateSelectListener();

    @Override
    public final void onTimeSelectChanged(Date time) {
        // 不处理
    }
}
