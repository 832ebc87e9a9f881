/*
 * Toggles a bottom sheet between expanded and collapsed on each click.
 */
package app.listeners2;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetToggleClickListener implements View.OnClickListener {
    public final BottomSheetBehavior bottomSheetBehavior;

    public final void onClick(View view) {
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        Intrinsics.checkExpressionValueIsNotNull(behavior, "behavior");
        // State 3 is expanded and 4 is collapsed. While the sheet is dragging, settling or hidden,
        // the click does nothing.
        if (behavior.getState() == 3) {
            behavior.setState(4);
        } else if (behavior.getState() == 4) {
            behavior.setState(3);
        }
    }

    public BottomSheetToggleClickListener(BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }
}
