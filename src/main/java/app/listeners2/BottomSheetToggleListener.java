/*
 * Toggles a bottom sheet between expanded and collapsed when the bound view is clicked. Any other
 * state, such as dragging, settling or hidden, is left unchanged, so a click while the sheet is in
 * motion does nothing.
 */
package app.listeners2;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

// onClick：当前为收起状态，就展开；同理反之
public final class BottomSheetToggleListener implements View.OnClickListener {

    final public BottomSheetBehavior behavior;

    public BottomSheetToggleListener(BottomSheetBehavior behavior) {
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
