/*
 * Result callback for the message list request in MessageActivity. It stores the list on the
 * activity and in its adapter, then shows or hides the loading tip.
 */
package messagelisteners;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.MessageBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ResultCallback;
import org.jetbrains.annotations.NotNull;

/**
 * Fills the message list; an empty list shows the empty tip, an error the empty tip and the
 * server's message.
 */
public final class MessageListCallback implements ResultCallback<MessageBean> {
    public final MessageActivity activity;

    public MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NotNull MessageBean t) {
        // A null data object or a null list is treated as an empty list, so the activity and the
        // adapter never get null.
        List<MessageBean.DataBean.ListBean> list = t.getData() == null ? null : t.getData().getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // The activity and the adapter share one list instance, which MessageItemClickListener
        // later indexes by row position.
        activity.setMessages(list);
        activity.getMMessageAdapter().setNewData(list);
        LoadingTip loadingTip = (LoadingTip) activity.findCachedView(R.id.loadingTip);
        // With no rows the empty tip stays visible; otherwise it is dismissed to show the list.
        if (list.isEmpty()) {
            loadingTip.showEmpty();
        } else {
            loadingTip.dismiss();
        }
    }

    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).showEmpty();
        // Errors also end on the empty tip, and the server's text is toasted.
        activity.showToast(msg);
    }
}
