/*
 * Animator listener that hides the activity's photoView when an animation ends; the start, cancel
 * and repeat callbacks do nothing.
 */
package app.listeners;

import android.view.View;
import android.animation.Animator;

import com.bm.library.PhotoView;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class PhotoViewHideAnimatorListener implements Animator.AnimatorListener {
   public final SelfReconditionDeviceInfoActivity activity;

   public PhotoViewHideAnimatorListener(SelfReconditionDeviceInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAnimationStart(@Nullable Animator animator) {
   }

   @Override
   public void onAnimationEnd(@Nullable Animator animator) {
      // The view is looked up again when the animation ends instead of being stored, and the null
      // check makes a missing view throw rather than be skipped.
      PhotoView photoView = (PhotoView)this.activity._$_findCachedViewById(R.id.photoView);
      Intrinsics.checkExpressionValueIsNotNull(photoView, "photoView");
      // Android also calls onAnimationEnd after a cancel, so the view ends up
      // hidden either way.
      photoView.setVisibility(View.GONE);
   }

   @Override
   public void onAnimationCancel(@Nullable Animator animator) {
   }

   @Override
   public void onAnimationRepeat(@Nullable Animator animator) {
   }
}
