/*
 * Closes the car detail screen when the bound view is clicked, by finishing the activity passed in
 * at construction, which the listener holds for its whole lifetime.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

// onClick:关闭
public final class CarDetailCloseListener implements View.OnClickListener {

    public final CurrCarDetailActivity activity;

    public CarDetailCloseListener(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
