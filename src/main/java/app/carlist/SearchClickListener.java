/*
 * Opens CarNoSearchActivity on top of the car list when clicked. The intent carries no extras, and
 * the list activity is not finished, so back returns to it.
 */
package app.carlist;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final CarListActivity activity;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, CarNoSearchActivity.class);
        this.activity.startActivity(intent);
    }

    public SearchClickListener(CarListActivity activity) {
        this.activity = activity;
    }
}
