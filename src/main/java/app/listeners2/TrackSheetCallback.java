/*
 * Bottom sheet callback that keeps the up arrow in step with the sheet. When the sheet expands,
 * the arrow is animated from 0 to 180 degrees. When it collapses, the arrow turns from 180 back to
 * 0. Other states and slide offsets change nothing.
 */
package app.listeners2;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.ImageView;

import app.platform.ViewAnimator;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class TrackSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final TrackActivity activity;

    public TrackSheetCallback(TrackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NotNull View view, int state) {
        // Only the two settled states rotate the arrow. Dragging, settling and hidden fall through
        // the switch without effect.
        switch (state) {
            case BottomSheetBehavior.STATE_EXPANDED: {
                ImageView ivUp = (ImageView) activity.findCachedViewById(R.id.ivUp);
                ViewAnimator.INSTANCE.rotate(ivUp, 0.0F, 180.0F);
                break;
            }
            case BottomSheetBehavior.STATE_COLLAPSED: {
                ImageView ivUp = (ImageView) activity.findCachedViewById(R.id.ivUp);
                ViewAnimator.INSTANCE.rotate(ivUp, 180.0F, 0.0F);
                break;
            }
        }
    }

    @Override
    public void onSlide(@NotNull View view, float offset) {
    }

}
