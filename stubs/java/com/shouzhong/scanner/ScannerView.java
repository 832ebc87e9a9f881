// Stand-in for shouzhong Scanner's ScannerView. There is no camera here: the view shows a dark
// preview area under its view finder and reads nothing by itself. A result (e.g. from a test)
// is handed to the callback through deliver(Result).
package com.shouzhong.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    private IViewFinder viewFinder;
    private Callback callback;
    private boolean enableLicensePlate;
    private boolean flash;
    private boolean running;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** A view finder that is a View is shown over the preview. */
    public void setViewFinder(IViewFinder viewFinder) {
        if (this.viewFinder instanceof View) {
            removeView((View) this.viewFinder);
        }
        this.viewFinder = viewFinder;
        if (viewFinder instanceof View) {
            addView((View) viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setEnableLicensePlate(boolean enable) {
        enableLicensePlate = enable;
    }

    public void setFlash(boolean on) {
        flash = on;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    /** Hands a read result to the callback while the scanner runs; false if it was not taken. */
    public boolean deliver(Result result) {
        if (!running || callback == null) {
            return false;
        }
        callback.result(result);
        return true;
    }
}
