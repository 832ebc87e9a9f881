/*
 * Opens the vehicle list screen when the attached view is clicked. It uses a plain startActivity,
 * since no result is read back.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;

public final class HomeCarListClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeCarListClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), CarListActivity.class));
    }

}
