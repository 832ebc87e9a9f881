/*
 * Runs a monitoring search from the search field when a key event has key code 66 and action 0.
 * The trimmed text becomes the keyword, and an empty one only shows a prompt toast. Otherwise the
 * keyboard is hidden and performSearch gets the keyword.
 */
package app.search.listeners;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;

import app.resources.ResourceIds;

import kotlin.text.StringsKt;

public final class MonitoringSearchKeyListener implements View.OnKeyListener {
    public final MonitoringSearchActivity activity;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {//鍵盤監聽
        if (keyCode == 66) {
            if (keyEvent.getAction() == 0) {
                EditText searchInput = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                Editable searchText = searchInput.getText();
                // Trimming makes input of only spaces count as empty.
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
                    EditText input = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                    activity.hideKeyboard(input);
                    // No history is saved here, and no page number or loading flag is reset,
                    // unlike the car search key listener.
                    activity.performSearch(activity.getKeyword());
                }
            }
        }

        // Returning false leaves the event unconsumed.
        return false;
    }

    public MonitoringSearchKeyListener(MonitoringSearchActivity activity) {
        this.activity = activity;
    }
}
