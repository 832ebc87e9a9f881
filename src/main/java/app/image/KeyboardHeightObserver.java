/*
 * Global-layout listener that measures the keyboard height of the activity through KeyboardHelper.
 * It notifies every registered listener only when that height differs from the last stored one.
 */
package app.image;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.Collection;

public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;

    public KeyboardHeightObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int height = KeyboardHelper.getKeyboardHeight(activity);
        if (KeyboardHelper.lastHeight != height) {
            // 遍历所有注册的键盘监听器，回调高度变化
            for (KeyboardHelper.KeyboardListener listener : (Collection<KeyboardHelper.KeyboardListener>) KeyboardHelper.listeners().values()) {
                listener.onHeightChanged(height);
            }
            // The height is stored after the loop, so listeners reading lastHeight during the
            // callback still see the previous value.
            KeyboardHelper.lastHeight = height;
        }
    }
}
