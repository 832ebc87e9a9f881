package app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: greenrobot's default EventBus under the names the screens use.
 */
public final class EventBus2 {
    private static final EventBus2 DEFAULT = new EventBus2();

    private EventBus2() {
    }

    public static EventBus2 getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Drops every sticky event. */
    public void clear() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Drops the sticky event equal to the given one. */
    public void cancel(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
