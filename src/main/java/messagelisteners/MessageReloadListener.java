/*
 * Reload hook on MessageActivity's LoadingTip: a tap calls loadMessages again.
 */
package messagelisteners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

/**
 * Tapping the offline tip requests the message list again.
 */
public final class MessageReloadListener implements LoadingTip.ReloadListener {
    public final MessageActivity activity;

    public MessageReloadListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        // No arguments are passed, so the retry asks for the same list as the first load.
        activity.loadMessages();
    }
}
