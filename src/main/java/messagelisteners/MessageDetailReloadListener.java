/*
 * Reload hook on the detail screen's LoadingTip: it requests again through loadMessageDetail,
 * using the id the activity keeps.
 */
package messagelisteners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

/**
 * Tapping the offline tip requests the same message again.
 */
public final class MessageDetailReloadListener implements LoadingTip.ReloadListener {
    public final MessageDetailsActivity activity;

    public MessageDetailReloadListener(MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        // The id comes from getMessageId(), so a retry always asks for the message the screen was
        // opened for.
        activity.loadMessageDetail(activity.getMessageId());
    }
}
