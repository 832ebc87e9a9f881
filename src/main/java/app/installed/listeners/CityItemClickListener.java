/*
 * Turns a tap on a city row into the picker's result. It hides the keyboard, looks up the tapped
 * city and returns its name and code to the caller, then closes the city screen.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.bean.CityBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class CityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int pos) {
        Intent data = new Intent();
        this.activity.hideKeyboard((EditText) this.activity.findCachedViewById(R.id.etSearch));

        // A non-empty keyword means the adapter is showing the filtered list, so the position must
        // index that list; with keyword "" it indexes the full city list instead.
        boolean isQueryMode = activity.getSearchKeyword().length() > 0;

        if (isQueryMode){
            CityBean.DataBean bean = (CityBean.DataBean) activity.getFilteredList().get(pos);
            data.putExtra("cityName", bean.getName());
            data.putExtra("cityCode", bean.getCode());
            // -1 is Activity.RESULT_OK, and the caller reads the cityName and cityCode extras.
            this.activity.setResult(-1, data);
            this.activity.finish();
        } else {
            CityBean.DataBean bean = (CityBean.DataBean) activity.getCityList().get(pos);
            data.putExtra("cityName", bean.getName());
            data.putExtra("cityCode", bean.getCode());
            this.activity.setResult(-1, data);
            this.activity.finish();
        }
    }

    public CityItemClickListener(CityActivity activity) {
		this.activity = activity;
	}
	public final CityActivity activity;
}
