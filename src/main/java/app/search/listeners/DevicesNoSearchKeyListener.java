/*
 * Starts a device-number search when Enter is pressed in the search box. On key-down of Enter it
 * trims the box text into the activity's keyword. A non-empty keyword is passed to saveHistory,
 * the keyboard is hidden and the first page is requested through search. An empty keyword only
 * shows a toast asking for a device number.
 */
package app.search.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.resources.ResourceIds;

/**
 * 键盘回车
 */

public final class DevicesNoSearchKeyListener implements View.OnKeyListener {

    public final DevicesNoSearchActivity activity;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 66 is KeyEvent.KEYCODE_ENTER and action 0 is ACTION_DOWN, so the key-up of the same
        // press does nothing.
        if (i == 66) {
            Intrinsics.checkExpressionValueIsNotNull((Object) keyEvent, "keyEvent");
            if (keyEvent.getAction() == 0) {
                DevicesNoSearchActivity devicesNoSearchActivity = this.activity;
                EditText editText = (EditText) devicesNoSearchActivity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                Intrinsics.checkExpressionValueIsNotNull((Object) editText, "etSearch");
                String trim = StringsKt.trim(editText.getText()).toString();
                devicesNoSearchActivity.setKeyword(trim);
                // Text made only of spaces trims to an empty string and takes the toast branch.
                if (!this.activity.getKeyword().isEmpty()) {
                    this.activity.saveHistory();
                    DevicesNoSearchActivity devicesNoSearchActivity2 = this.activity;
                    EditText editText2 = (EditText) devicesNoSearchActivity2.findCachedViewById(ResourceIds.ViewIds.etSearch);
                    Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "etSearch");
                    devicesNoSearchActivity2.hideKeyboard(editText2);
                    // Page 1 with loading false marks a fresh search, unlike the load-more
                    // listener, which advances the page and sets loading to true.
                    this.activity.setPageNum(1);
                    this.activity.setLoading(false);
                    DevicesNoSearchActivity devicesNoSearchActivity3 = this.activity;
                    devicesNoSearchActivity3.search(devicesNoSearchActivity3.getKeyword(), this.activity.getPageNum(), this.activity.getPageSize());
                } else {
                    this.activity.showToast("请输入设备号");
                }
            }
        }
        // Returning false leaves every key event unconsumed, Enter included, so the view still
        // applies its default handling.
        return false;
    }

    public DevicesNoSearchKeyListener(DevicesNoSearchActivity devicesNoSearchActivity) {
        this.activity = devicesNoSearchActivity;
    }
}
