/*
 * Runs a camera scanner with license-plate recognition turned on and returns the recognized plate
 * text to the screen that opened it. initViews connects the scanner, the flash toggle and the back
 * button. A recognition result goes into the "car_no" extra with RESULT_OK, and the activity then
 * finishes with a close animation. The scanner follows the activity lifecycle through onResume and
 * onPause. The inner overlay view works out a framing rectangle each time its size changes, then
 * draws a dimmed mask, corner brackets and a hint around that rectangle.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation;

import app.platform.ScreenWidthAdapter;
import app.platform.StatusBarUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity;
import com.shouzhong.scanner.IViewFinder;
import com.shouzhong.scanner.ScannerView;

/**
 * 车牌识别界面
 */
public class LprActivity extends BaseActivity {


    public CheckBox flashCheckBox;
    public ScannerView scannerView;
    public ImageView backButton;
    public Vibrator vibrator;


    @Override
    public int getLayoutId() {
        return R.layout.activity_car_number;
    }


    private void vibrate() {
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        vibrator.vibrate(300);
    }

    @Override
    public void initViews() {
        ScreenWidthAdapter.adaptWidth(this,getApplication());
        StatusBarUtils.Companion.setImmersive(this);
        scannerView = findViewById(R.id.scanner);
        backButton = findViewById(R.id.back_button);
        flashCheckBox = findViewById(R.id.flash_button);
        // Installs the custom overlay as the scanner's finder. Its framing rect stays null until
        // the overlay has been given a size, and until then it draws nothing.
        scannerView.setViewFinder(new ScanFrameView(this));
        scannerView.setEnableLicensePlate(true);
        flashCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> scannerView.setFlash(isChecked));
        // On a result, the plate text goes back to the caller under the key "car_no" with
        // RESULT_OK. The transition override comes after finish so it replaces the default exit
        // animation.
        scannerView.setCallback(result -> {
            Intent intent = new Intent();
            intent.putExtra("car_no", result.text);
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
        });

        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // "car_no" extra.
        backButton.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, so the close animation is applied afterwards
        // to replace the default one.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    private void ignoreText(String value) {
    }


    @Override
    public void onDestroy() {
        // The vibrator is only fetched on first use, so it may still be null here. It is cancelled
        // and released before teardown.
        if (null != vibrator) {
            vibrator.cancel();
            vibrator = null;
        }
        super.onDestroy();

    }

    /**
     * Pauses the scanner together with the activity. scannerView must already have been assigned
     * by initViews.
     */
    @Override
    public void onPause() {
        super.onPause();
        scannerView.onPause();
    }

    /**
     * Resumes the scanner together with the activity. This also relies on initViews having run
     * first.
     */
    @Override
    public void onResume() {
        super.onResume();
        scannerView.onResume();
    }

    /**
     * Overlay that implements IViewFinder by exposing a framing rect. The rect is recomputed from
     * the view size in onSizeChanged, and onDraw paints the mask, the corners and the hint
     * relative to it.
     */
    class ScanFrameView extends View implements IViewFinder {

        /**
         * widthRatio is a fraction of the view width. heightRatio is a fraction of the frame's
         * width, not of the view height, so the frame keeps a 5:4 shape on any screen.
         */
        public float widthRatio = 0.8f;
        public float heightRatio = 0.8f;
        /**
         * -1 means the offset is computed (centered horizontally, one third down vertically). Any
         * value of 0 or more pins the offset in pixels.
         */
        public int fixedLeft = -1;
        public int fixedTop = -1;
        public int lineOffset;

        public int lineColor = Color.BLUE;
        /**
         * ARGB colour: translucent black laid over the area outside the frame.
         */
        public int maskColor = 0x60000000;
        public int cornerColor = Color.BLUE;
        public int cornerStrokeWidth = 8;
        public int cornerLength = 32;


        public Paint linePaint;
        public Paint textPaint;
        public Paint maskPaint;
        public Paint cornerPaint;
        public Rect framingRect;


        public ScanFrameView(Context context) {
            super(context);
            // Makes sure onDraw is called for this view.
            setWillNotDraw(false);
            linePaint = new Paint();
            linePaint.setColor(lineColor);
            int width = 0;
            linePaint.setStrokeWidth(dpToPx(width));
            linePaint.setStyle(Paint.Style.FILL);
            textPaint = new Paint();
            int textSize = 14;
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(dpToPx(textSize));
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(getResources().getColor(R.color.sdk_white));


            maskPaint = new Paint();
            maskPaint.setColor(maskColor);

            cornerPaint = new Paint();
            cornerPaint.setColor(cornerColor);
            cornerPaint.setStyle(Paint.Style.STROKE);
            // Corner stroke width and cornerLength are raw pixels, while the text size is
            // converted from dp.
            cornerPaint.setStrokeWidth(cornerStrokeWidth);
            cornerPaint.setAntiAlias(true);


        }

        private void drawScanLine(Canvas canvas) {
            final int mDistance = 10;
            final int mLineHeight = mDistance / 2;
            Rect rect = getFramingRect();
            int top = rect.top + mDistance + lineOffset;
            canvas.drawRect(rect.left + mDistance, top, rect.right - mDistance, top + mLineHeight, linePaint);
            if (rect.bottom - rect.top - mDistance * 2.5 < lineOffset) {
                lineOffset = 0;
            } else {
                lineOffset += 2;
            }
            postInvalidateDelayed(20, rect.left + mDistance, rect.top + mDistance, rect.right - mDistance, rect.bottom - mDistance);
        }

        /**
         * Centered horizontally because textPaint uses Align.CENTER. The baseline sits 40 px above
         * the frame's top edge.
         */
        private void drawHint(Canvas canvas) {
            String tip = "请将车牌置于框内";
            final int textSize = 40;
            Rect rect = getFramingRect();
            canvas.drawText(tip, rect.centerX(), rect.top - textSize, textPaint);
        }

        /**
         * Each moveTo starts a new L-shaped subpath whose two arms are cornerLength pixels long.
         * The path is never reset, so every later drawPath call also repaints the corners drawn
         * before it.
         */
        private void drawCorners(Canvas canvas) {
            Rect rect = getFramingRect();
            Path path = new Path();
            // 左上
            path.moveTo(rect.left, rect.top + cornerLength);
            path.lineTo(rect.left, rect.top);
            path.lineTo(rect.left + cornerLength, rect.top);
            canvas.drawPath(path, cornerPaint);
            // 右上
            path.moveTo(rect.right, rect.top + cornerLength);
            path.lineTo(rect.right, rect.top);
            path.lineTo(rect.right - cornerLength, rect.top);
            canvas.drawPath(path, cornerPaint);
            // 右下
            path.moveTo(rect.right, rect.bottom - cornerLength);
            path.lineTo(rect.right, rect.bottom);
            path.lineTo(rect.right - cornerLength, rect.bottom);
            canvas.drawPath(path, cornerPaint);
            // 左下
            path.moveTo(rect.left, rect.bottom - cornerLength);
            path.lineTo(rect.left, rect.bottom);
            path.lineTo(rect.left + cornerLength, rect.bottom);
            canvas.drawPath(path, cornerPaint);
        }

        /**
         * Draws four rectangles: a full-width band above the frame, strips to its left and right,
         * and a full-width band below it. This leaves only the frame area undimmed.
         */
        private void drawMask(Canvas canvas) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            Rect rect = getFramingRect();
            canvas.drawRect(0, 0, width, rect.top, maskPaint);
            canvas.drawRect(0, rect.top, rect.left, rect.bottom, maskPaint);
            canvas.drawRect(rect.right, rect.top, width, rect.bottom, maskPaint);
            canvas.drawRect(0, rect.bottom, width, height, maskPaint);
        }

        @Override
        public Rect getFramingRect() {
            return framingRect;
        }


        @Override
        public void onDraw(Canvas canvas) {
            // The rect is null until the first onSizeChanged, so nothing is drawn before layout.
            if (getFramingRect() == null) {
                return;
            }
            drawMask(canvas);
            drawCorners(canvas);
            drawHint(canvas);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            updateFramingRect();
        }

        /**
         * Example: on a 1080x1920 view, width = 864 and height = (int) 691.2 = 691. left = (1080 -
         * 864) / 2 = 108 and top = (1920 - 691) / 3 = 409. The result is Rect(108, 409, 972,
         * 1100), placed above the center of the view.
         */
        private synchronized void updateFramingRect() {
            Point viewResolution = new Point(getWidth(), getHeight());

            int width = (int) (getWidth() * widthRatio);
            int height = (int) (width * heightRatio);

            int leftOffset = (viewResolution.x - width) / 2;
            if (fixedLeft >= 0) {
                leftOffset = fixedLeft;
            }
            int topOffset = (viewResolution.y - height) / 3;
            if (fixedTop >= 0) {
                topOffset = fixedTop;
            }
            framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
        }

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel. For example, density 2.75 and
         * 14 dp give 38.5 + 0.5, which is 39 px.
         */
        public int dpToPx(int dp) {
            double density = getContext().getResources().getDisplayMetrics().density;
            return (int) (density * dp + 0.5);
        }

    }

}
