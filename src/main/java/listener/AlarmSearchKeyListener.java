package listener;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Enter in the search box searches the chosen field for the typed text from page 1.
 */
public final class AlarmSearchKeyListener implements View.OnKeyListener {
    public final AlarmFragment fragment;

    public AlarmSearchKeyListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter gives a down and an up event; only the down one searches.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.setName(((EditText) v).getText().toString().trim());
            fragment.hideKeyboard(v);
            fragment.setPage(1);
            fragment.setLoadOrRefresh(false);
            fragment.loadByRiskRank(fragment.getPage(), fragment.getSortKey(), fragment.getName());
        }
        return false;
    }
}
