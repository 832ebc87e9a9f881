/*
 * Closes the photo details activity on any click of the view it is set on; the view argument is
 * ignored.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.PhotoDetailsActivity;

public final class PhotoDetailsFinishListener implements View.OnClickListener {

    public final PhotoDetailsActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public PhotoDetailsFinishListener(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

}
