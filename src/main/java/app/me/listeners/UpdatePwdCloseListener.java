/*
 * Finishes the UpdatePwdActivity held since construction whenever it receives a click.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdatePwdActivity;

public final class UpdatePwdCloseListener implements View.OnClickListener{
    public final UpdatePwdActivity activity;

    public UpdatePwdCloseListener(UpdatePwdActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
      activity.finish();
    }
}
