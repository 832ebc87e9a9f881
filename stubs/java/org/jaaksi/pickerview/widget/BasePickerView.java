// Stand-in for jaaksi pickerview's BasePickerView: one picker column, here a NumberPicker showing
// the adapter's items. It scrolls vertically over three rows of its own size; the settings of
// direction, rows, row size and tapping are taken and left to the NumberPicker.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import org.jaaksi.pickerview.adapter.WheelAdapter;

public class BasePickerView<T> extends NumberPicker implements NumberPicker.OnValueChangeListener, NumberPicker.OnScrollListener {

    public interface OnSelectedListener {
        void onSelected(BasePickerView<Object> pickerView, int position);
    }

    /** Gives the text shown for the item at position; the default is the item's toString(). */
    public interface Formatter {
        CharSequence format(BasePickerView<?> pickerView, int position, CharSequence text);
    }

    private WheelAdapter<? extends T> adapter;
    private OnSelectedListener onSelectedListener;
    private Formatter formatter;
    private DefaultCenterDecoration centerDecoration;
    private boolean circulation;
    private boolean scrolling;

    public BasePickerView(Context context) {
        super(context);
        init();
    }

    public BasePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(this);
        setOnScrollListener(this);
    }

    public void setAdapter(WheelAdapter<? extends T> adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public WheelAdapter<? extends T> getAdapter() {
        return adapter;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        notifyDataSetChanged();
    }

    /** Shows the adapter's items again, keeping the selected position where it still exists. */
    public void notifyDataSetChanged() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        int selected = getValue();
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence text = String.valueOf(adapter.getItem(i));
            labels[i] = String.valueOf(formatter == null ? text : formatter.format(this, i, text));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        setDisplayedValues(count == 0 ? null : labels);
        setSelectedPosition(selected);
        setWrapSelectorWheel(circulation);
    }

    public int getSelectedPosition() {
        return getValue();
    }

    public void setSelectedPosition(int position) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), position)));
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
        setWrapSelectorWheel(circulation);
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        centerDecoration = decoration;
        if (Build.VERSION.SDK_INT >= 29) {
            setSelectionDividerHeight(0);
        }
        invalidate();
    }

    public void setHorizontal(boolean horizontal) {
    }

    public void setVisibleItemCount(int count) {
    }

    public void setItemSize(int size) {
    }

    public void setCanTap(boolean canTap) {
    }

    public void setDisallowInterceptTouch(boolean disallow) {
    }

    /** True while the column is still moving. */
    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (onSelectedListener != null) {
            // The platform NumberPicker reports every value it passes while scrolling, so this
            // fires once per step of a fling rather than once when the column comes to rest, as
            // the library's column does.
            onSelectedListener.onSelected((BasePickerView<Object>) (BasePickerView<?>) this, newVal);
        }
    }

    @Override
    public void onScrollStateChange(NumberPicker view, int scrollState) {
        scrolling = scrollState != SCROLL_STATE_IDLE;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (centerDecoration != null) {
            int row = getHeight() / 3;
            centerDecoration.drawDecoration(canvas, 0, row, getWidth(), row * 2);
        }
    }
}
