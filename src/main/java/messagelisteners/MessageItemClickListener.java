/*
 * Row click handler for MessageActivity's list: it opens MessageDetailsActivity for the tapped
 * message.
 */
package messagelisteners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A row opens that message in MessageDetailsActivity ("msgId").
 */
public final class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MessageActivity activity;

    public MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View v, int pos) {
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        // pos indexes getMessages(), the same list MessageListCallback gives the adapter, so row
        // and message line up. The id travels under the "msgId" extra.
        intent.putExtra("msgId", activity.getMessages().get(pos).getId());
        activity.startActivity(intent);
    }
}
