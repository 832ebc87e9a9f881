/*
 * Keeps the up-arrow image on the car chase screen in step with its bottom sheet. When the sheet
 * settles expanded, the arrow turns from 0 to 180 degrees. When it settles collapsed, the arrow
 * turns back to 0. The arrow is looked up through the activity's view cache on each state change.
 */
package app.listeners2;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.ImageView;

import app.platform.ViewAnimator;
import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;

import org.jetbrains.annotations.NotNull;

public final class BottomSheetArrowCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CarChaseActivity carChaseActivity;
    
    public void onStateChanged(@NotNull final View view, final int newState) {
        Intrinsics.checkParameterIsNotNull(view, "p0");
        // The states are the library's constants: 1 is dragging and is ignored, 3 is expanded and
        // 4 is collapsed. Any other state, such as settling or hidden, leaves the arrow as it is.
        if (newState != 1) {
            if (newState != 3) {
                if (newState == 4) {
                    final ViewAnimator animator = ViewAnimator.INSTANCE;
                    final ImageView imageView = (ImageView)this.carChaseActivity.findCachedView(ResourceIds.ViewIds.ivUp);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "ivUp");
                    animator.rotate(imageView, 180.0f, 0.0f);
                }
            }
            else {
                final ViewAnimator animator = ViewAnimator.INSTANCE;
                final ImageView imageView = (ImageView)this.carChaseActivity.findCachedView(ResourceIds.ViewIds.ivUp);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "ivUp");
                animator.rotate(imageView, 0.0f, 180.0f);
            }
        }
    }
    
    /**
     * Slide progress is not used; only settled states move the arrow.
     */
    public void onSlide(@NotNull final View view, final float slideOffset) {
        Intrinsics.checkParameterIsNotNull(view, "p0");
    }
    
    public BottomSheetArrowCallback(final CarChaseActivity carChaseActivity) {
        this.carChaseActivity = carChaseActivity;
    }
}
