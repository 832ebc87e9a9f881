/*
 * Closes the car list screen on click by calling finish on the activity, without using the clicked
 * view.
 */
package app.carlist;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final CarListActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public FinishClickListener(CarListActivity activity) {
        this.activity = activity;
    }
}
