/*
 * Closes the car-number search screen when its header back control is clicked, by finishing the
 * activity given to the constructor. No other state is touched.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;

public final class CarNoBackClickListener implements View.OnClickListener {
    public final CarNoSearchActivity activity;

    @Override
    public final void onClick(View view) {//標頭返回鍵
        this.activity.finish();
    }

    public CarNoBackClickListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
