/*
 * Opens the vehicle details screen from a CurrCarFragment, passing the fragment's data bean under
 * "byChoseBean", the same key the chase listener uses.
 */
package app.device;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.CurrCarFragment;

public final class CarDetailsClickListener implements View.OnClickListener {
    public final CurrCarFragment fragment;

    /** * 车辆关联 详情  */
    public CarDetailsClickListener(CurrCarFragment currCarFragment) {
        this.fragment = currCarFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CarDetailsActivity.class);

        // The bean is read when the click happens, so the current vehicle is sent.
        intent.putExtra("byChoseBean", fragment.getDataBean());

        fragment.startActivity(intent);
    }
}
