package app.constants;

import com.bellenia.cxmfinancialriskcontrol.bean.Event;
import com.lzy.okgo.model.HttpParams;

/**
 * Shared events, request tags and the extra request parameters of some calls.
 */
public final class EventConstants {

    private EventConstants() {
    }

    public static final class EventType {
        /** Posted when a self-install device screen closes. */
        public static final int CODE_DEFAULT = 0;
        /** Posted when a self-dismantle device screen closes. */
        public static final int CODE_REFRESH = 5;

        private static final Object TAG = new Object();

        private EventType() {
        }

        public static Event<Object> defaultEvent() {
            return new Event<>(CODE_DEFAULT);
        }

        public static Event<Object> refresh() {
            return new Event<>(CODE_REFRESH);
        }

        /** Tag of the requests started by the login screen. */
        public static Object getTag() {
            return TAG;
        }

        // Extra parameters of login, feedback, image upload and vehicle selection: none so far.
        public static HttpParams loginExtras() {
            return new HttpParams();
        }

        public static HttpParams feedbackExtras() {
            return new HttpParams();
        }

        public static HttpParams imageUploadExtras() {
            return new HttpParams();
        }

        public static HttpParams vehicleSelectionExtras() {
            return new HttpParams();
        }
    }
}
