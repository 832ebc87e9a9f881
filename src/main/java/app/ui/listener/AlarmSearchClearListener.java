/*
 * Clears the search box and reloads the unfiltered first page. It does this only when the
 * fragment's name is non-empty; with an empty name the click does nothing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class AlarmSearchClearListener implements View.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmSearchClearListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getName().length() > 0) {
            ((EditText) fragment._$_findCachedViewById(R.id.etSearch)).setText("");
            // Page 1 with loadOrRefresh false makes the reload replace the list instead of
            // appending to it.
            fragment.setPage(1);
            fragment.setLoadOrRefresh(false);
            fragment.loadFirstPage(fragment.getPage());
        }
    }

}
