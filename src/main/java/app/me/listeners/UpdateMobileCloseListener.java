/*
 * Finishes the UpdateMobileActivity given at construction on any click it handles, ignoring which
 * view was clicked.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdateMobileActivity;

public final class UpdateMobileCloseListener implements View.OnClickListener{
    public final UpdateMobileActivity activity;

    public UpdateMobileCloseListener(UpdateMobileActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
