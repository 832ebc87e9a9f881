/*
 * Click handler that flips a bottom sheet between expanded and collapsed. In any other state, such
 * as dragging, settling or hidden, a click leaves the sheet as it is.
 */
package app.listeners2;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public final class SheetToggleClick implements View.OnClickListener {
    public final BottomSheetBehavior behavior;

    public SheetToggleClick(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onClick(View view) {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

}
