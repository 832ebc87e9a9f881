/*
 * Opens the self-installation screen, SelfInstallAndOerhaul, on click. It is started with a plain
 * startActivity, so no result comes back to the home fragment.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;

public final class HomeSelfInstallClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeSelfInstallClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), SelfInstallAndOerhaul.class));
    }

}
