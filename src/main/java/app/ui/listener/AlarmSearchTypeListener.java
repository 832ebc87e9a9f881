/*
 * Switches the search field to the category chosen in the search dialog. For each of types 0 to 3
 * it sets the caption beside the box, the box's hint and the fragment's sort key. Any other type
 * changes nothing.
 */
package app.ui.listener;

import android.widget.EditText;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.AlarmSearchDialog;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class AlarmSearchTypeListener implements AlarmSearchDialog.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmSearchTypeListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int type) {
        // AlarmLoadMoreListener passes this sort key, together with the name, to loadByRiskRank
        // whenever the fragment's type is outside 0 to 4.
        switch (type) {
            // Type 0 selects plate-number search, with key plateNum.
            case 0:
                TextView tvSearchDown = (TextView) fragment._$_findCachedViewById(R.id.tvSearchDown);
                tvSearchDown.setText("车牌号");
                EditText etSearch = (EditText) fragment._$_findCachedViewById(R.id.etSearch);
                etSearch.setHint("请输入车牌号");
                fragment.setSortKey("plateNum");
                break;
            // Type 1 selects frame-number (VIN) search, with key vin.
            case 1:
                TextView tvSearchDown1 = (TextView) fragment._$_findCachedViewById(R.id.tvSearchDown);
                tvSearchDown1.setText("车架号");
                EditText etSearch1 = (EditText) fragment._$_findCachedViewById(R.id.etSearch);
                etSearch1.setHint("请输入车架号");
                fragment.setSortKey("vin");
                break;
            // Type 2 selects device-number search, with key guid.
            case 2:
                TextView tvSearchDown2 = (TextView) fragment._$_findCachedViewById(R.id.tvSearchDown);
                tvSearchDown2.setText("设备号");
                EditText etSearch2 = (EditText) fragment._$_findCachedViewById(R.id.etSearch);
                etSearch2.setHint("请输入设备号");
                fragment.setSortKey("guid");
                break;
            // Type 3 selects owner-name search, with key ownerName.
            case 3:
                TextView tvSearchDown3 = (TextView) fragment._$_findCachedViewById(R.id.tvSearchDown);
                tvSearchDown3.setText("车主姓名");
                EditText etSearch3 = (EditText) fragment._$_findCachedViewById(R.id.etSearch);
                etSearch3.setHint("请输入车主姓名");
                fragment.setSortKey("ownerName");
                break;
        }
    }

}
