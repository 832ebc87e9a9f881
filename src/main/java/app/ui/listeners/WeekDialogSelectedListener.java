/*
 * Picker selection handler that stores the WeekBean at the picked position in the dialog's week
 * list as the current choice, which the confirm handler later reports. The list items must be
 * WeekBean instances, or the cast throws.
 */
package app.ui.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.WeekBean;
import com.bellenia.cxmfinancialriskcontrol.widget.WeekDialog;

import org.jaaksi.pickerview.widget.BasePickerView;

public final class WeekDialogSelectedListener implements BasePickerView.OnSelectedListener {
    public final WeekDialog dialog;

    public WeekDialogSelectedListener(WeekDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSelected(BasePickerView<Object> pickerView, int position) {
        this.dialog.mWeekBean = (WeekBean) this.dialog.getWeekList().get(position);
    }
}
