package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.MessageBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;

/**
 * Fills the marquee with unread messages and switches the badge and message icon to match.
 */
public final class HomeMessageCallback implements ResultCallback<MessageBean> {
    public final HomeFragment fragment;

    public HomeMessageCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@NotNull MessageBean t) {
        MessageBean.DataBean data = t.getData();
        List messages = data.getList();
        // Cleared first so repeated calls replace the notices instead of adding to them.
        fragment.getNoticeList().clear();
        for (Object message1 : messages) {
            MessageBean.DataBean.ListBean message = (MessageBean.DataBean.ListBean) message1;
            // Only unread messages (status 0) are shown in the marquee
            if (message.getStatus() == 0) {
                // Each notice reads "topic：content", joined by a full-width colon.
                fragment.getNoticeList().add(message.getTopic() + "：" + message.getContent());
                fragment.getMm().setNotices(fragment.getNoticeList());
            }
        }
        // The badge is set INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (fragment.getNoticeList().size() > 0) {
            View viewBadge = fragment._$_findCachedViewById(R.id.viewBadge);
            viewBadge.setVisibility(View.VISIBLE);
            ((ImageView) fragment._$_findCachedViewById(R.id.ivMsgStatus)).setImageResource(R.drawable.home_message_unread);
        } else {
            View viewBadge = fragment._$_findCachedViewById(R.id.viewBadge);
            viewBadge.setVisibility(View.INVISIBLE);
            ((ImageView) fragment._$_findCachedViewById(R.id.ivMsgStatus)).setImageResource(R.drawable.home_message_read);
        }
    }

    /**
     * Errors are ignored; the badge and marquee keep their last state.
     */
    @Override
    public void onError(@NotNull String msg) {
    }
}
