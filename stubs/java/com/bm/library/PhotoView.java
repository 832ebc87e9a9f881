// Stand-in for bm PhotoView: an ImageView for viewing a photo. enable() turns on pinch zoom;
// animaTo(from, url) shows the photo at url in this view, growing from the size of from.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private static final long ANIMA_DURATION = 300L;

    private boolean zoomEnabled;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The whole view scales about its own centre, between 1x and 3x, with no panning
                // or double-tap zoom. The library's PhotoView instead zooms the image inside the
                // view around the pinch point.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        zoomEnabled = true;
    }

    public void animaTo(View from, String url) {
        Glide.with(getContext()).load(url).into(this);
        setVisibility(VISIBLE);
        float startX = getWidth() > 0 && from.getWidth() > 0 ? (float) from.getWidth() / getWidth() : 1f;
        float startY = getHeight() > 0 && from.getHeight() > 0 ? (float) from.getHeight() / getHeight() : 1f;
        setScaleX(startX);
        setScaleY(startY);
        animate().scaleX(1f).scaleY(1f).setDuration(ANIMA_DURATION).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            if (event.getPointerCount() > 1) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
