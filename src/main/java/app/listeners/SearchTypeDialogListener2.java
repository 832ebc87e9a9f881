/*
 * Applies the search type picked in the dialog to the recondition screen. Each case sets the label
 * of the type selector, the hint of the search box and the page value stored on the activity.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog;

import app.resources.ResourceIds;

/**
 * 搜索类型选择弹窗回调
 */
public final class SearchTypeDialogListener2 implements SerachDialog.OnClickListener {

    public final SelfReconditionActivity activity;

    public SearchTypeDialogListener2(SelfReconditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int type) {
        // The dialog index and the stored value differ: types 0, 1, 2 and 3 map to 1, 2, 4 and 3.
        // So the device number choice stores 4 and the owner name choice stores 3. Any other index
        // matches no case and changes nothing.
        switch (type) {
            case 0:
                ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvDown)).setText("车牌号");
                EditText etSearch = (EditText) activity.findCachedView(ResourceIds.ViewIds.etSearch);

                etSearch.setHint("请输入车牌号");
                activity.setCurrentPage(1);
                break;
            case 1:
                ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvDown)).setText("车架号");
                etSearch = (EditText) activity.findCachedView(ResourceIds.ViewIds.etSearch);

                etSearch.setHint("请输入车架号");
                activity.setCurrentPage(2);
                break;
            case 2:
                ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvDown)).setText("设备号");
                etSearch = (EditText) activity.findCachedView(ResourceIds.ViewIds.etSearch);

                etSearch.setHint("请输入设备号");
                activity.setCurrentPage(4);
                break;
            case 3:
                ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvDown)).setText("车主姓名");
                etSearch = (EditText) activity.findCachedView(ResourceIds.ViewIds.etSearch);

                etSearch.setHint("请输入车主姓名");
                activity.setCurrentPage(3);
                break;
        }
    }
}
