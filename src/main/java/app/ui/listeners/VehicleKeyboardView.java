/*
 * Keyboard view for vehicle input that holds two layouts loaded from XML, a primary and an
 * alternate, and paints every key itself. Each constructor runs initKeyboards, which loads both
 * layouts, starts on the primary one, turns key previews off and reads the display metrics later
 * used for dp-to-pixel conversion. showPrimaryKeyboard and showAlternateKeyboard swap layouts, and
 * the edit-text key handler calls them for function keys. onDraw paints over the base drawing: a
 * background fill, then for each key a background drawable, a centred label and an inset icon.
 */
package app.ui.listeners;

import com.bellenia.cxmfinancialriskcontrol.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.bellenia.cxmfinancialriskcontrol.MyApp;

import java.util.Arrays;
import java.util.List;

public class VehicleKeyboardView extends KeyboardView {
    public Keyboard alternateKeyboard;
    /**
     * Used by onDraw to convert dp margins to pixels; set once in initKeyboards.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Reused across draws and created on the first onDraw call.
     */
    public Paint paint;
    public Keyboard primaryKeyboard;

    /**
     * Factory that uses the one-argument constructor, so no XML attributes or style apply.
     */
    public static VehicleKeyboardView create(Context context) {
        return new VehicleKeyboardView(context);
    }

    @Override // android.inputmethodservice.KeyboardView, android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.paint == null) {
            this.paint = new Paint();
        }
        Keyboard currentKeyBoard = getKeyboard();
        // With no keyboard set, only the base drawing is shown.
        if (currentKeyBoard != null) {
            Rect drawRect = new Rect();
            getDrawingRect(drawRect);
            this.paint.setColor(ContextCompat.getColor(getContext(), R.color.keyboard_bg));
            // The fill goes over everything super.onDraw drew, and the keys are then painted on
            // top of it.
            canvas.drawRect(drawRect, this.paint);
            List<Keyboard.Key> keys = currentKeyBoard.getKeys();
            if (keys != null && keys.size() > 0) {
                this.paint.setTextAlign(Paint.Align.CENTER);
                this.paint.setTypeface(MyApp.Companion.getTypefaceRegular());
                this.paint.setAntiAlias(true);
                for (Keyboard.Key key : keys) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these are 3 dp and 6 dp in pixels,
                    // e.g. 6 and 12 px at density 2.0.
                    int defaultMargin = (int) TypedValue.applyDimension(1, (float) 3, this.displayMetrics);
                    int iconMargin = (int) TypedValue.applyDimension(1, (float) 6, this.displayMetrics);
                    // Only the first code of each key is checked: codes -3, -4, -1 and -5 get the
                    // function-key background, any other code the normal one.
                    Drawable mKeyBackground = !Arrays.asList(-3, -4, -1, -5).contains(Integer.valueOf(key.codes[0])) ? getContext().getResources().getDrawable(R.drawable.keyboard_key_bg) : getContext().getResources().getDrawable(R.drawable.keyboard_key_function_bg);
                    // The background is inset by the 3 dp margin left and right and the 6 dp
                    // margin top and bottom; at density 1 a 100x120 key at (0,0) gives
                    // (3,6)-(97,114).
                    Rect rect = new Rect(key.x + defaultMargin, key.y + iconMargin, (key.x + key.width) - defaultMargin, (key.y + key.height) - iconMargin);
                    mKeyBackground.setBounds(rect);
                    mKeyBackground.draw(canvas);
                    if (key.label != null) {
                        if (Arrays.asList(-4, -1).contains(Integer.valueOf(key.codes[0]))) {
                            // Text size is the inset height less a multiple of the 6 dp margin;
                            // for that 108 px rect at density 1, -4 and -1 get 108-36 = 72 and
                            // other labels 108-30 = 78.
                            this.paint.setTextSize((float) (rect.height() - iconMargin * 6));
                        } else {
                            this.paint.setTextSize((float) (rect.height() - iconMargin * 5));
                        }
                        // Only code -3 draws its label in the theme colour; every other label uses
                        // the key text colour.
                        if (key.codes[0] == -3) {
                            this.paint.setColor(getContext().getResources().getColor(R.color.theme_blue));
                        } else {
                            this.paint.setColor(getContext().getResources().getColor(R.color.keyboard_key_text));
                        }
                        // Labels are centred on the full key bounds, not the inset background
                        // rect.
                        Rect rect2 = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                        Paint.FontMetricsInt mFontMetrics = this.paint.getFontMetricsInt();
                        // Vertically centred text baseline
                        int baseline = ((rect2.bottom + rect2.top) - mFontMetrics.bottom) - mFontMetrics.top;
                        this.paint.setTextAlign(Paint.Align.CENTER);
                        // The sum is halved here to give the baseline; for a key from y=0 to 120
                        // with font top -30 and bottom 8, (120-8+30)/2 = 71.
                        canvas.drawText(key.label.toString(), (float) rect2.centerX(), (float) (baseline / 2), this.paint);
                    }
                    if (key.icon != null) {
                        // Integer maths gives 15/6 of the 6 dp margin: 15 px at density 1, 30 px
                        // at density 2, taken inside the already inset background rect.
                        int iconInset = (iconMargin * 15) / 6;
                        Rect rect3 = new Rect(rect.left + iconInset, rect.top + iconInset, rect.right - iconInset, rect.bottom - iconInset);
                        key.icon.setBounds(rect3);
                        key.icon.draw(canvas);
                    }
                }
            }
        }
    }

    private void initKeyboards(Context context) {
        this.primaryKeyboard = new Keyboard(context, R.xml.keyboard_vehicle_primary);
        this.alternateKeyboard = new Keyboard(context, R.xml.keyboard_vehicle_alternate);
        // The primary layout is current after construction.
        setKeyboard(this.primaryKeyboard);
        setPreviewEnabled(false);
        // Display metrics are read from the window when the context is an Activity, otherwise from
        // the context's resources.
        if (context instanceof Activity) {
            WindowManager wm = ((Activity) context).getWindowManager();
            this.displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(this.displayMetrics);
        } else {
            this.displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    /**
     * The layout is set only when it is not already current, so repeated calls change nothing.
     */
    public void showAlternateKeyboard() {
        if (getKeyboard() != this.alternateKeyboard) {
            setKeyboard(this.alternateKeyboard);
        }
    }

    public void showPrimaryKeyboard() {
        if (getKeyboard() != this.primaryKeyboard) {
            setKeyboard(this.primaryKeyboard);
        }
    }

    public VehicleKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initKeyboards(context);
    }

    public VehicleKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initKeyboards(context);
    }

    /**
     * Passes a null AttributeSet to the two-argument base constructor.
     */
    public VehicleKeyboardView(Context context) {
        super(context, null);
        initKeyboards(context);
    }
}
