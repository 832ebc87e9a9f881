/*
 * Starts a new car search from the search field when a key event has key code 66 and action 0. The
 * field text is trimmed into the keyword, and an empty keyword only shows a prompt toast.
 * Otherwise the keyword is saved to history, the keyboard is hidden and the search restarts at
 * page 1.
 */
package app.search.listeners;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;

import app.resources.ResourceIds;

import kotlin.text.StringsKt;

public final class CarNoKeyListener implements View.OnKeyListener {
    public final CarNoSearchActivity activity;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {//鍵盤監聽
        if (keyCode == 66) {
            if (keyEvent.getAction() == 0) {
                EditText searchInput = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                Editable searchText = searchInput.getText();
                // Trimming first makes input of only spaces count as empty: "  " becomes "" with
                // length 0.
                activity.setKeyword(StringsKt.trim(searchText).toString());
                boolean isEmpty;
                if (activity.getKeyword().length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (isEmpty) {
                    activity.showToast("请输入车牌号或车架号");
                } else {
                    activity.saveHistory();
                    EditText input = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                    activity.hideKeyboard(input);
                    activity.setPageNum(1);
                    activity.setLoading(false);
                    activity.search(activity.getKeyword(), activity.getPageNum(), activity.getPageSize());
                }
            }
        }

        // false is returned in every path, so the event is never consumed and the field still
        // handles the key itself.
        return false;
    }

    public CarNoKeyListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
