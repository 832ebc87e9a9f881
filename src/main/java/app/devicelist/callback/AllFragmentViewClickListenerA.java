package app.devicelist.callback;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;

/**
 * Forwards any click, with the clicked view, to AllFragment.handleFilterClick. It holds no state of its
 * own.
 */
public final class AllFragmentViewClickListenerA implements View.OnClickListener{
    public final AllFragment fragment;

    public AllFragmentViewClickListenerA(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.handleFilterClick(it);
    }
}
