/*
 * Maps a picker's gravity and its open or close direction to a slide animation resource.
 */
package pickerview;

import android.view.Gravity;

/**
 * 获取相应的动画样式
 */

public class PickerAnimations {

  /**
   * Returned for every gravity except BOTTOM, meaning no animation resource applies.
   */
  public static final int NO_STYLE = -1;

  public static int getSlideStyle(int gravity, boolean open) {
    // Only Gravity.BOTTOM has animations: open true gives the slide-in resource and false gives
    // slide-out.
    switch (gravity) {
      case Gravity.BOTTOM:
        return open ? com.bellenia.cxmfinancialriskcontrol.R.anim.pickerview_slide_in_bottom
            : com.bellenia.cxmfinancialriskcontrol.R.anim.pickerview_slide_out_bottom;
      default:
        return NO_STYLE;
    }
  }
}
