// Stand-in for Android-PickerView's TimePickerView: a title bar (cancel, title, submit) over one
// wheel for each of year, month, day, hour, minute and second that setType turns on. The pick
// stays within the range date; submit reports it to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final TextView submit;

    public TimePickerView(PickerOptions options) {
        super(options.context, options.isDialog);
        this.options = options;
        start = copy(options.startDate, 1900, 0, 1, 0, 0, 0);
        end = copy(options.endDate, 2100, 11, 31, 23, 59, 59);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp(current);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Without cancelText or submitText, this stub shows the system's own cancel and OK labels
        // in the device language, while the library uses the picker's own string resources.
        TextView cancel = button(options.cancelText != null ? options.cancelText : context.getString(android.R.string.cancel), options.cancelColor);
        TextView title = text(options.titleText, options.titleColor, options.titleSize);
        title.setGravity(Gravity.CENTER);
        submit = button(options.submitText != null ? options.submitText : context.getString(android.R.string.ok), options.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        contentContainer.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(options.bgColor);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setTextStyle(options.textColorCenter, options.contentTextSize);
            wheels[i].setOnValueChangedListener(this);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(options.bgColor);
        updateWheels();
    }

    @Override
    public void onClick(View v) {
        if (v == submit && options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
        dismiss();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int year = start.get(Calendar.YEAR) + wheels[0].getCurrentItem();
        int month = wheels[1].getCurrentItem();
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, 1);
        int day = Math.min(wheels[2].getCurrentItem() + 1, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
        picked.set(year, month, day, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        clamp(picked);
        current.setTimeInMillis(picked.getTimeInMillis());
        updateWheels();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /**
     * Months, days and times here always list their full range, and a pick outside start and end
     * snaps back afterwards through clamp. In the library's picker, the wheels in the first and
     * last year of the range list only the months and days inside it.
     */
    private void updateWheels() {
        wheels[0].setItems(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR), "%d"),
                current.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels[1].setItems(numbers(1, 12, "%02d"), current.get(Calendar.MONTH));
        wheels[2].setItems(numbers(1, current.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"), current.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setItems(numbers(0, 23, "%02d"), current.get(Calendar.HOUR_OF_DAY));
        wheels[4].setItems(numbers(0, 59, "%02d"), current.get(Calendar.MINUTE));
        wheels[5].setItems(numbers(0, 59, "%02d"), current.get(Calendar.SECOND));
        for (WheelView wheel : wheels) {
            wheel.setCyclic(options.cyclic);
        }
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(start)) {
            calendar.setTimeInMillis(start.getTimeInMillis());
        } else if (calendar.after(end)) {
            calendar.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static Calendar copy(Calendar from, int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        if (from != null) {
            calendar.setTimeInMillis(from.getTimeInMillis());
        } else {
            calendar.clear();
            calendar.set(year, month, day, hour, minute, second);
        }
        return calendar;
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            labels.add(String.format(Locale.getDefault(), format, i));
        }
        return labels;
    }

    private TextView button(String label, int color) {
        TextView button = text(label, color, options.submitTextSize);
        button.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        button.setGravity(Gravity.CENTER);
        button.setMinimumHeight(dp(context, 44));
        button.setOnClickListener(this);
        return button;
    }

    private TextView text(String label, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }
}
