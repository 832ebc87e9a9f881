/*
 * Back button of MessageActivity: a tap finishes the activity and returns to the screen below it.
 */
package messagelisteners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageActivity;

public final class MessageBackClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    public MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
