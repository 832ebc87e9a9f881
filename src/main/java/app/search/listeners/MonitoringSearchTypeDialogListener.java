/*
 * Applies the search type picked in the search dialog. Each of the four positions sets the
 * dropdown label and the box hint to one field and stores a numeric type in the activity.
 * Positions outside 0 to 3 change nothing.
 */
package app.search.listeners;

import android.widget.EditText;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog;

import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

/**
 * Labels by position: 0 licence plate number, 1 vehicle frame number, 2 device number, 3 owner
 * name. Each hint reads "please enter" followed by the same field.
 */
public final class MonitoringSearchTypeDialogListener implements SerachDialog.OnClickListener {
    /**
     * The activity whose views and search type are updated; the listener keeps no other state.
     */
    public final MonitoringSearchActivity activity;

    public MonitoringSearchTypeDialogListener(MonitoringSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int pos) {
        // Position and stored type differ: 0→1, 1→2, 2→4, 3→3. Reordering the dialog entries
        // therefore means editing these cases, since the type cannot be derived from pos.
        switch (pos) {
            case 0:
                TextView tvSearchDown = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvSearchDown);
                Intrinsics.checkExpressionValueIsNotNull((Object) tvSearchDown, "tvSearchDown");
                tvSearchDown.setText("车牌号");
                EditText etSearch = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                Intrinsics.checkExpressionValueIsNotNull((Object) etSearch, "etSearch");
                etSearch.setHint("请输入车牌号");
                activity.setSearchType(1);
                break;
            case 1:
                TextView tvSearchDown2 = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvSearchDown);
                Intrinsics.checkExpressionValueIsNotNull((Object) tvSearchDown2, "tvSearchDown");
                tvSearchDown2.setText("车架号");
                EditText etSearch2 = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                Intrinsics.checkExpressionValueIsNotNull((Object) etSearch2, "etSearch");
                etSearch2.setHint("请输入车架号");
                activity.setSearchType(2);
                break;
            case 2:
                TextView tvSearchDown3 = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvSearchDown);
                Intrinsics.checkExpressionValueIsNotNull((Object) tvSearchDown3, "tvSearchDown");
                tvSearchDown3.setText("设备号");
                EditText etSearch3 = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                Intrinsics.checkExpressionValueIsNotNull((Object) etSearch3, "etSearch");
                etSearch3.setHint("请输入设备号");
                // Position 2 stores type 4, while position 3 below stores type 3.
                activity.setSearchType(4);
                break;
            case 3:
                TextView tvSearchDown4 = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvSearchDown);
                Intrinsics.checkExpressionValueIsNotNull((Object) tvSearchDown4, "tvSearchDown");
                tvSearchDown4.setText("车主姓名");
                EditText etSearch4 = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
                Intrinsics.checkExpressionValueIsNotNull((Object) etSearch4, "etSearch");
                etSearch4.setHint("请输入车主姓名");
                activity.setSearchType(3);
                break;
        }
    }
}
