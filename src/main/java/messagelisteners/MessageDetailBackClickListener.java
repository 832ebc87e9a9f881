/*
 * Back button of MessageDetailsActivity: a tap finishes the activity and returns to the screen
 * below it.
 */
package messagelisteners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageDetailsActivity;

public final class MessageDetailBackClickListener implements View.OnClickListener {
    public final MessageDetailsActivity activity;

    public MessageDetailBackClickListener(MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
