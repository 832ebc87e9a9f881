/*
 * Result callback for a single message request in MessageDetailsActivity. On success it hides the
 * loading tip, fills the title, content and time views, and posts Event 4. On error it shows the
 * empty tip and toasts the message.
 */
package messagelisteners;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.Event;
import com.bellenia.cxmfinancialriskcontrol.bean.MessageDetailsBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import org.greenrobot.eventbus.EventBus;

import app.callbacks.ResultCallback;
import org.jetbrains.annotations.NotNull;

/**
 * Shows the message. Reading it marks it read on the server, so Event 4 asks the message list and
 * the home tab to reload.
 */
public final class MessageDetailCallback implements ResultCallback<MessageDetailsBean> {
    public final MessageDetailsActivity activity;

    public MessageDetailCallback(MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NotNull MessageDetailsBean t) {
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).dismiss();
        // Data may be null; the tip is dismissed anyway and the three text views keep whatever
        // they showed before.
        MessageDetailsBean.DataBean data = t.getData();
        if (data != null) {
            ((TextView) activity.findCachedView(R.id.tv_title)).setText(data.getTopic());
            ((TextView) activity.findCachedView(R.id.tv_content)).setText(data.getContent());
            ((TextView) activity.findCachedView(R.id.tv_time)).setText(data.getCreateTime());
        }
        // Posted on every success, even when data is null, so receivers reload whenever the server
        // answered.
        EventBus.getDefault().post(new Event<Object>(4));
    }

    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).showEmpty();
        // No event is posted on error, so the message list and home tab are not asked to reload.
        activity.showToast(msg);
    }
}
