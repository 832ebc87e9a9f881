/*
 * After measurement, resizes a container and its first child so they fit optional maximum sizes,
 * where 0 means no limit. It reads measured sizes, rewrites layout params, applies them to the
 * container and finally runs the optional callback. The container must already be measured and
 * hold at least one child.
 */
package app.image;

import android.view.View;
import android.view.ViewGroup;

public class ViewSizeAdjuster implements Runnable {
    public final ViewGroup container;
    public final int maxWidth;
    public final int maxHeight;
    public final Runnable callback;

    public ViewSizeAdjuster(ViewGroup container, int maxWidth, int maxHeight, Runnable callback) {
        this.container = container;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 根据弹窗元素的宽高自适应调整容器大小
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        View contentView = container.getChildAt(0);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        int containerWidth = container.getMeasuredWidth();
        int contentWidth = params.width;
        if (maxWidth != 0) {
            // For example, a measured width of 1080 with maxWidth 800 gives 800; a narrower width
            // is kept.
            containerParams.width = Math.min(containerWidth, maxWidth);
        }
        int containerHeight = container.getMeasuredHeight();
        int contentHeight = params.height;
        if (contentHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            // A MATCH_PARENT child makes the container take its parent's measured height, so the
            // parent must be a ViewGroup.
            containerHeight = ((ViewGroup) container.getParent()).getMeasuredHeight();
            containerParams.height = containerHeight;
        }
        if (maxHeight != 0) {
            // A container filling its parent, or exactly as tall as status bar plus nav bar, caps
            // the child instead. Otherwise the container is capped: a measured 1500 with maxHeight
            // 1000 gives 1000.
            if (containerParams.height == ViewGroup.LayoutParams.MATCH_PARENT
                    || containerParams.height == AppUtils.getStatusBarHeight(container.getContext()) + AppUtils.getNavBarHeight()) {
                int minHeight = Math.min(contentView.getMeasuredHeight(), maxHeight);
                params.height = minHeight;
                contentView.setLayoutParams(params);
            } else {
                containerHeight = Math.min(containerHeight, maxHeight);
                containerParams.height = containerHeight;
            }
        }
        container.setLayoutParams(containerParams);
        if (callback != null) {
            callback.run();
        }
    }
}
