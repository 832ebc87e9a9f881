/*
 * Shows the dialog returned by the car-number search activity's getMSerachDialog each time the
 * filter control is clicked. The choice made in that dialog is not handled here.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;

public final class CarNoFilterClickListener implements View.OnClickListener {
    public final CarNoSearchActivity activity;

    @Override
    public final void onClick(View view) {//選單監聽
        this.activity.getMSerachDialog().show();
    }

    public CarNoFilterClickListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
