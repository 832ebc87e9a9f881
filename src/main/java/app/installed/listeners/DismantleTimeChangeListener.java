/*
 * Drives the service-time choice on the dismantle screen. The immediate option stores type 1 and
 * clears the shown time. The custom option stores type 2 and opens the activity's time picker.
 */
package app.installed.listeners;

import android.util.Log;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;

import com.bigkoo.pickerview.view.BasePickerView;
import app.resources.ResourceIds;

public final class DismantleTimeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final InstalledOrderDismantleActivity activity;

    public DismantleTimeChangeListener(InstalledOrderDismantleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id that matches neither button leaves the type and the time text as they were.
        if (checkedId != R.id.rbCustom) {
            if (checkedId == R.id.rbImmediately) {
                Log.e("TAG", "及时");
                this.activity.setServerTimeType(1);
                TextView tvTime = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvTime);
                tvTime.setText("");
            }
        } else {
            Log.e("TAG", "自定义");
            this.activity.setServerTimeType(2);
            // getTimePickerView can return null; type 2 is then still stored, but no picker opens.
            BasePickerView timePickerView = this.activity.getTimePickerView();
            if (timePickerView != null) {
                timePickerView.show();
            }
        }
    }
}
