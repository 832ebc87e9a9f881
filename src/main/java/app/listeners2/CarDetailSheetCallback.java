/*
 * Rotates the up-arrow icon on the car detail screen to follow the bottom sheet. Collapsing turns
 * it from 180 to 0 degrees, and expanding turns it from 0 to 180 degrees.
 */
package app.listeners2;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;
import app.platform.ViewAnimator;

// onSlide：不处理
// onStateChanged：按照底部面板的展开状态，旋转箭头
public final class CarDetailSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CurrCarDetailActivity activity;
    public CarDetailSheetCallback(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NotNull View bottomSheet, int newState) {
        // Only the settled collapsed and expanded states animate. Dragging and settling fall
        // through, so the arrow turns once per completed change rather than continuously.
        switch (newState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                ViewAnimator.INSTANCE.rotate((ImageView) activity.findCachedView(R.id.ivUp), 180f, 0f);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                ViewAnimator.INSTANCE.rotate((ImageView) activity.findCachedView(R.id.ivUp), 0f, 180f);
                break;
        }
    }

    /**
     * Left empty because the arrow rotation is tied only to final states, not to slide progress.
     */
    @Override
    public void onSlide(@NotNull View bottomSheet, float slideOffset) {

    }
}
