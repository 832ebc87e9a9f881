// Stand-in for jaaksi pickerview's TimePicker: one column for each of year, month, day, hour and
// minute that the type flags turn on; confirm reports the picked date.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.adapter.WheelAdapter;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePicker extends BasePicker implements BasePickerView.OnSelectedListener {
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_HOUR = 0x08;
    public static final int TYPE_MINUTE = 0x10;
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long value);
    }

    /** Years as they are, the other fields with two digits. */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            return type == TYPE_YEAR ? String.valueOf(value) : String.format(Locale.getDefault(), "%02d", value);
        }
    }

    private final int type;
    private final OnTimeSelectListener listener;
    private final Calendar selected = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final PickerView<Object>[] columns;
    private boolean containsEndDate = true;
    private int minuteOffset = 1;
    private Formatter formatter = new DefaultFormatter();

    @SuppressWarnings("unchecked")
    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
        columns = new PickerView[TYPES.length];
        start.clear();
        start.set(1900, Calendar.JANUARY, 1);
        end.clear();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59);
    }

    @Override
    public void onConfirm() {
        Calendar picked = readColumns();
        if ((type & (TYPE_YEAR | TYPE_MONTH | TYPE_DAY)) != 0) {
            long last = containsEndDate ? end.getTimeInMillis() : end.getTimeInMillis() - 1;
            picked.setTimeInMillis(Math.max(start.getTimeInMillis(), Math.min(last, picked.getTimeInMillis())));
        }
        selected.setTimeInMillis(picked.getTimeInMillis());
        if (listener != null) {
            listener.onTimeSelect(this, picked.getTime());
        }
    }

    @Override
    public void onSelected(BasePickerView<Object> pickerView, int position) {
        if (columns[2] != null && (pickerView == columns[0] || pickerView == columns[1])) {
            Calendar picked = readColumns();
            columns[2].setAdapter(values(2));
            columns[2].setSelectedPosition(picked.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    /** The selected date with each shown field replaced by its column's value. */
    private Calendar readColumns() {
        Calendar picked = (Calendar) selected.clone();
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < TYPES.length; i++) {
            if (columns[i] != null && columns[i].getAdapter() != null) {
                int value = ((Number) columns[i].getAdapter().getItem(columns[i].getSelectedPosition())).intValue();
                if (i == 2) {
                    day = value;
                } else {
                    picked.set(FIELDS[i], i == 1 ? value - 1 : value);
                }
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return picked;
    }

    /** The values of column i: years of the range, months 1-12, days of the month, hours, minutes. */
    private ValueAdapter values(int i) {
        switch (i) {
            case 0:
                return new ValueAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR), 1);
            case 1:
                return new ValueAdapter(1, 12, 1);
            case 2:
                return new ValueAdapter(1, readColumns().getActualMaximum(Calendar.DAY_OF_MONTH), 1);
            case 3:
                return new ValueAdapter(0, 23, 1);
            default:
                return new ValueAdapter(0, 59, Math.max(1, minuteOffset));
        }
    }

    private void build() {
        long last = containsEndDate ? end.getTimeInMillis() : end.getTimeInMillis() - 1;
        selected.setTimeInMillis(Math.max(start.getTimeInMillis(), Math.min(last, selected.getTimeInMillis())));
        for (int i = 0; i < TYPES.length; i++) {
            if ((type & TYPES[i]) == 0) {
                continue;
            }
            final int column = i;
            columns[i] = addPicker();
            columns[i].setFormatter(new BasePickerView.Formatter() {
                @Override
                public CharSequence format(BasePickerView<?> pickerView, int position, CharSequence text) {
                    return formatter.format(TimePicker.this, TYPES[column], position, Long.parseLong(text.toString()));
                }
            });
            ValueAdapter adapter = values(i);
            columns[i].setAdapter(adapter);
            columns[i].setSelectedPosition(adapter.indexOf(i == 1 ? selected.get(FIELDS[i]) + 1 : selected.get(FIELDS[i])));
            columns[i].setOnSelectedListener(this);
        }
    }

    /** Whole numbers from min to max in steps. */
    private static final class ValueAdapter implements WheelAdapter<Integer> {
        private final List<Integer> values = new ArrayList<>();

        ValueAdapter(int min, int max, int step) {
            for (int value = min; value <= max; value += step) {
                values.add(value);
            }
        }

        int indexOf(int value) {
            for (int i = values.size() - 1; i >= 0; i--) {
                if (values.get(i) <= value) {
                    return i;
                }
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        @Override
        public Integer getItem(int index) {
            return values.get(index);
        }
    }

    public static class Builder {
        private final TimePicker picker;

        /** type: TYPE_* flags or-ed together, e.g. TYPE_HOUR | TYPE_MINUTE = 24. */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        public Builder dialog(IPickerDialog dialog) {
            picker.pickerDialog = dialog;
            return this;
        }

        public Builder setContainsEndDate(boolean containsEndDate) {
            picker.containsEndDate = containsEndDate;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            picker.selected.setTimeInMillis(millis);
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            picker.interceptor = interceptor;
            return this;
        }

        /** Steps of the minute column. */
        public Builder setTimeMinuteOffset(int offset) {
            picker.minuteOffset = offset;
            return this;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            picker.start.setTimeInMillis(startMillis);
            picker.end.setTimeInMillis(endMillis);
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            picker.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            picker.build();
            if (picker.pickerDialog != null) {
                picker.pickerDialog.onCreate(picker);
            }
            return picker;
        }
    }
}
