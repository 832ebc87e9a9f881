/*
 * Holds every setting for a picker view in public fields with defaults. These cover listeners,
 * button and title texts, colors, layout, wheel text styling, which wheels cycle or show, labels
 * and x offsets, initial selections and the date range. The constructor only picks the layout
 * resource; everything else is assigned by whoever builds the options.
 */
package picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bellenia.cxmfinancialriskcontrol.R;

import com.contrarywind.view.WheelView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final static int TYPE_OPTIONS = 1;
    public final static int TYPE_TIME = 2;
    /**
     * Colors are ARGB ints; the leading 0xFF makes each fully opaque.
     */
    public final static int COLOR_LIGHT_GRAY = 0xFFF5F5F5;
    /**
     * COLOR_BLACK and COLOR_WHITE just alias the platform Color constants.
     */
    public final static int COLOR_BLACK = Color.BLACK;
    public final static int COLOR_WHITE = Color.WHITE;
    public final static int COLOR_BLUE = 0xFF057DFF;

    public OnOptionsSelectListener selectListener;
    public OnTimeSelectListener timeListener;
    public View.OnClickListener clickListener;
    public OnTimeSelectChangeListener timeChangeListener;
    public OnOptionsSelectChangeListener changeListener;
    public CustomListener layoutListener;

    public Context context;

    public String submitText;
    public String cancelText;
    public String title;

    /**
     * Both the outer and center text colors start as COLOR_BLUE.
     */
    public int textColorOut = COLOR_BLUE;
    public int textColorCenter = COLOR_BLUE;
    /**
     * This equals COLOR_BLACK but is written through Color directly.
     */
    public int dividerColor = Color.BLACK;

    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    public int dividerColorLight = 0xFFA8A8A8;

    public int itemTextColor = 0xFF2A2A2A;

    public int textColorDefault = Color.WHITE;

    public int headerColor = 0xFFD5D5D5;

    public int toolbarColor = Color.WHITE;

    public int layoutRes;
    public ViewGroup decorView;
    public int layoutGravity = Gravity.CENTER;

    public int backgroundColor = COLOR_LIGHT_GRAY;

    public int textSize = 18;
    public int textSizeCenter = 18;
    public int textGravity = Gravity.CENTER;
    public float lineSpacingMultiplier = 1.6F;
    public boolean isLabelVisible = true;
    public boolean isCurved = false;

    public Typeface typeface = Typeface.MONOSPACE;
    public int pageSize = 9;
    /**
     * Fields without an initializer start at Java defaults. That means false here, 0 for option1
     * to option3, the offsets and startYear/endYear, and null for the Calendars, strings and
     * listeners.
     */
    public boolean isCenterLabel;
    public boolean isSkipExtraSpace  = false;

    public boolean cyclic1 = false;
    public boolean cyclic2 = false;
    public boolean cyclic3 = false;
    public boolean isLunarCalendar = false;
    /**
     * Six flags with the first three on; the array length matches the six time labels and six time
     * x offsets below.
     */
    public boolean[] visibleFields = {true, true, true, false, false, false};
    public boolean isDialog = false;
    public boolean isRestoreItem = false;

    public Calendar selectedDate;

    public int option1;
    public int option2;
    public int option3;

    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;

    public String label1;
    public String label2;
    public String label3;

    public int xOffsetOne;
    public int xOffsetTwo;
    public int xOffsetThree;

    public int xOffsetYear;
    public int xOffsetMonth;
    public int xOffsetDay;
    public int xOffsetHours;
    public int xOffsetMinutes;
    public int xOffsetSeconds;

    public int startYear;
    public int endYear;
    public Calendar startDate;
    public Calendar endDate;

    /**
     * type 1 (TYPE_OPTIONS) picks the options layout. Any other value, TYPE_TIME or not, picks the
     * time layout; for example, 0 or 3 also give pickerview_time.
     */
    public PickerOptions(int type) {
        if (type == TYPE_OPTIONS) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }
}
