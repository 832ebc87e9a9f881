/*
 * Connects an EditText to the plate keyboard. bind creates the keyboard view and installs its
 * action, focus, key and touch listeners. The static methods below open and close the keyboard
 * popup and hide the system keyboard. Each field keeps one PopupWindow in a static map, so
 * repeated calls reuse it rather than stacking popups.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import app.ui.listeners.PopupWindowKeyListener;
import app.ui.listeners.VehicleEditTextActionListener;
import app.ui.listeners.VehicleEditTextFocusListener;
import app.ui.listeners.VehicleEditTextKeyListener;
import app.ui.listeners.VehicleEditTextTouchListener;
import app.ui.listeners.VehicleKeyboardView;

/**
 * Gives a plate number field the on-screen plate keyboard (VehicleKeyboardView) instead of the
 * system keyboard. The keyboard sits in a popup at the bottom of the field's window while the
 * field has focus.
 */
public final class VehicleKeyboardHelper {
    /**
     * The map holds fields as weak keys and popups through weak references, so an entry can vanish
     * or come back cleared; showCustomInput then builds a new popup.
     */
    private static final Map<EditText, WeakReference<PopupWindow>> POPUPS = new WeakHashMap<>();

    /**
     * No instances; every member is static.
     */
    private VehicleKeyboardHelper() {
    }

    /**
     * On a VehicleEditText, these three listener types are the ones its overrides hand to the
     * framework; other listeners set later are kept aside in its fields.
     */
    public static void bind(EditText editText) {
        VehicleKeyboardView keyboardView = VehicleKeyboardView.create(editText.getContext());
        keyboardView.setOnKeyboardActionListener(new VehicleEditTextActionListener(editText, editText, keyboardView));
        editText.setOnFocusChangeListener(new VehicleEditTextFocusListener(editText, keyboardView));
        editText.setOnKeyListener(new VehicleEditTextKeyListener(editText));
        editText.setOnTouchListener(new VehicleEditTextTouchListener(editText));
    }

    public static void showCustomInput(EditText editText, VehicleKeyboardView keyboardView) {
        WeakReference<PopupWindow> ref = POPUPS.get(editText);
        PopupWindow popup = ref != null ? ref.get() : null;
        if (popup == null) {
            // The popup spans the full width and takes the keyboard view's height; the key
            // listener gets both the popup and the field so the keyboard can close it.
            popup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            keyboardView.setOnKeyListener(new PopupWindowKeyListener(popup, editText));
            POPUPS.put(editText, new WeakReference<>(popup));
        }
        // The field must be in a window for the popup to have somewhere to show.
        if (!popup.isShowing() && editText.getWindowToken() != null) {
            // Anchored to the bottom of the field's root view with no offset.
            popup.showAtLocation(editText.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public static void hideCustomInput(EditText editText) {
        WeakReference<PopupWindow> ref = POPUPS.get(editText);
        PopupWindow popup = ref != null ? ref.get() : null;
        // Does nothing for a field whose popup was never created, was cleared, or is already
        // hidden.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public static void hideSysInput(EditText editText) {
        // hideSoftInputFromWindow with flags 0 hides the system keyboard for the field's window.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
