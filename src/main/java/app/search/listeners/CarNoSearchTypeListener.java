/*
 * Applies a choice from the search-type dropdown, where each index sets the dropdown label, the
 * field hint and the activity's search type code. Index 0 means plate number (type 1), 1 frame
 * number (type 2), 2 device number (type 4) and 3 owner name (type 3). The code therefore does not
 * follow the index order.
 */
package app.search.listeners;

import android.widget.EditText;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog;

import app.resources.ResourceIds;

public final class CarNoSearchTypeListener implements SerachDialog.OnClickListener {
    public final CarNoSearchActivity activity;

    @Override
    public void onClick(int index) {//監聽搜索下拉菜單選擇
        // Indexes outside 0 to 3 change nothing, so the previous label, hint and search type stay.
        switch (index) {
            case 0:
                TextView plateTypeView = (TextView) this.activity.findCachedViewById(ResourceIds.ViewIds.tvSearchDown);
                plateTypeView.setText("车牌号");
                EditText plateInput = (EditText) this.activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                String plateHint = "请输入车牌号";
                plateInput.setHint(plateHint);
                this.activity.setSearchType(1);
                break;
            case 1:
                TextView frameTypeView = (TextView) this.activity.findCachedViewById(ResourceIds.ViewIds.tvSearchDown);
                frameTypeView.setText("车架号");
                EditText frameInput = (EditText) this.activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                String frameHint = "请输入车架号";
                frameInput.setHint(frameHint);
                this.activity.setSearchType(2);
                break;
            case 2:

                TextView deviceTypeView = (TextView) this.activity.findCachedViewById(ResourceIds.ViewIds.tvSearchDown);
                deviceTypeView.setText("设备号");
                EditText deviceInput = (EditText) this.activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                String deviceHint = "请输入设备号";
                deviceInput.setHint(deviceHint);
                // The device choice sits at index 2 but stores type 4, so the dialog index and the
                // type code are not interchangeable.
                this.activity.setSearchType(4);
                break;
            case 3:

                TextView ownerTypeView = (TextView) this.activity.findCachedViewById(ResourceIds.ViewIds.tvSearchDown);
                ownerTypeView.setText("车主姓名");
                EditText ownerInput = (EditText) this.activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                String ownerHint = "请输入车主姓名";
                ownerInput.setHint(ownerHint);
                // Owner name stores type 3 even though it is the last choice.
                this.activity.setSearchType(3);
                break;
        }
    }

    public CarNoSearchTypeListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
