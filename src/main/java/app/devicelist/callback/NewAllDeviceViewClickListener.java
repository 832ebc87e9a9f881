/*
 * Routes clicks on NewAllDeviceFragment's views to the fragment's company popup code, keeping only
 * the fragment reference.
 */
package app.devicelist.callback;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.NewAllDeviceFragment;

/**
 * Forwards every click, with the clicked view, to NewAllDeviceFragment.showCompanyPopup.
 */
public final class NewAllDeviceViewClickListener implements View.OnClickListener {
    /**
     * Fragment that receives every click; it is set once in the constructor.
     */
    public final NewAllDeviceFragment fragment;

    public NewAllDeviceViewClickListener(NewAllDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.showCompanyPopup(it);
    }


}
