/*
 * Applies the search type chosen in the dialog. It sets the type label in tvDown, the matching
 * hint in etSearch and a page index on the activity. Choices 0 to 3 map to page indexes 1, 2, 4
 * and 3, so the index is not simply the choice plus one, and any other choice changes nothing.
 */
package app.installed.listeners;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class SaveCarInfoTypeListener implements SerachDialog.OnClickListener {
    @Override
    public void onClick(int i) {
        switch(i) {
            case 0:
                // etSearch is cast to TextView only to set its hint, and the same local variable
                // is reused for both views.
                TextView searchBox = (TextView) activity.findCachedViewById(R.id.tvDown);
                searchBox.setText("车牌号");
                searchBox = (TextView) activity.findCachedViewById(R.id.etSearch);
                searchBox.setHint("请输入车牌号");
                activity.setPageIndex(1);
                break;
            case 1:
                searchBox = (TextView) activity.findCachedViewById(R.id.tvDown);
                searchBox.setText("车架号");
                searchBox = (TextView) activity.findCachedViewById(R.id.etSearch);
                searchBox.setHint("请输入车架号");
                activity.setPageIndex(2);
                break;
            case 2:
                searchBox = (TextView) activity.findCachedViewById(R.id.tvDown);
                searchBox.setText("设备号");
                searchBox = (TextView) activity.findCachedViewById(R.id.etSearch);
                searchBox.setHint("请输入设备号");
                // Choice 2 maps to 4 and choice 3 maps to 3, so any reordering of the cases must
                // keep these pairs.
                activity.setPageIndex(4);
                break;
            case 3:
                searchBox = (TextView) activity.findCachedViewById(R.id.tvDown);
                searchBox.setText("车主姓名");
                searchBox = (TextView) activity.findCachedViewById(R.id.etSearch);
                searchBox.setHint("请输入车主姓名");
                activity.setPageIndex(3);
                break;
        }
    }

    public SaveCarInfoTypeListener(InstalledSaveCarInfoActivity activity) {
		this.activity = activity;
	}
	public final InstalledSaveCarInfoActivity activity;
}
