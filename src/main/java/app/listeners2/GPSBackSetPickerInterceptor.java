/*
 * Picker interceptor that styles each PickerView passed to it. It applies the centre decoration
 * given to the constructor, limits the view to three visible rows, and colours the text from two
 * app colour resources. The layout params argument is left untouched.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.R;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

public final class GPSBackSetPickerInterceptor implements BasePicker.Interceptor {
    public final GPSBackSetActivity activity;
    /**
     * This decoration instance is handed to every picker view this interceptor styles.
     */
    public final DefaultCenterDecoration centerDecoration;

    public GPSBackSetPickerInterceptor(GPSBackSetActivity activity, DefaultCenterDecoration centerDecoration) {
        this.activity = activity;
        this.centerDecoration = centerDecoration;
    }

    @Override
    public final void intercept(PickerView<Object> pickerView, LinearLayout.LayoutParams params) {
        pickerView.setCenterDecoration(centerDecoration);
        // With three visible rows, the selected item sits in the middle with one neighbour above
        // and one below.
        pickerView.setVisibleItemCount(3);
        // The first colour is for the centre item and the second for the outer rows.
        pickerView.setColor(activity.getResources().getColor(R.color.picker_text_center),
                activity.getResources().getColor(R.color.picker_text_outer));
    }

}
