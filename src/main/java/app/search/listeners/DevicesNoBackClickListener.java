/*
 * Closes the device-number search screen when its header back control is clicked, by finishing the
 * activity given to the constructor. Nothing else is changed.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity;

public final class DevicesNoBackClickListener implements View.OnClickListener {
    public final DevicesNoSearchActivity activity;

    @Override
    public final void onClick(View view) {//標頭返回鍵
        this.activity.finish();
    }

    public DevicesNoBackClickListener(DevicesNoSearchActivity activity) {
        this.activity = activity;
    }
}
