package app.image;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Soft keyboard height of an activity, and the listeners told when it changes (see
 * KeyboardHeightObserver).
 */
public final class KeyboardHelper {

    public interface KeyboardListener {
        void onHeightChanged(int height);
    }

    /** The height last reported to the listeners. */
    public static int lastHeight;

    private static final Map<Object, KeyboardListener> LISTENERS = new LinkedHashMap<>();

    private KeyboardHelper() {
    }

    public static Map<Object, KeyboardListener> listeners() {
        return LISTENERS;
    }

    /** The part of the window's height that the visible frame leaves uncovered at the bottom. */
    public static int getKeyboardHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decorView.getRootView().getHeight() - visible.bottom);
    }
}
