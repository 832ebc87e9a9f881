/*
 * Finishes the AboutUsActivity passed at construction whenever this listener fires; which view was
 * clicked is ignored.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.AboutUsActivity;

public final class AboutUsCloseListener implements View.OnClickListener{
    public final AboutUsActivity activity;

    public AboutUsCloseListener(AboutUsActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
