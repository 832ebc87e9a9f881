/*
 * Opens the car-chase screen from a CurrCarFragment, passing the fragment's data bean under the
 * extra key "byChoseBean".
 */
package app.device;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.CurrCarFragment;

public final class CarChaseClickListener implements View.OnClickListener {
    public final CurrCarFragment fragment;

    public CarChaseClickListener(CurrCarFragment
                                                     currCarFragment) {
        this.fragment = currCarFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CarChaseActivity.class);
        // The bean is read when the click happens, so the screen receives whichever vehicle the
        // fragment holds at that moment.
        intent.putExtra("byChoseBean", fragment.getDataBean());
        fragment.startActivity(intent);
    }
}
