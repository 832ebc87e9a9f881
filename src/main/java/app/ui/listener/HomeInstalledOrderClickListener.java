/*
 * Opens the installed-order screen on click. It is started without a request code, so no result is
 * returned to the home fragment.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;

public final class HomeInstalledOrderClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeInstalledOrderClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), InstalledOrderActivity.class));
    }

}
