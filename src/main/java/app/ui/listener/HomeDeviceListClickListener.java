/*
 * Opens the device list screen on click. It uses a plain startActivity, so the home fragment reads
 * no result from it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;

public final class HomeDeviceListClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeDeviceListClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), DeviceListActivity.class));
    }

}
