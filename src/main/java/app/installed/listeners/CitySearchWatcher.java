/*
 * Re-filters the cities on every keystroke, and only onTextChanged does any work. It stores the
 * keyword and the filtered list on the activity, then hands that list to the adapter, index bar
 * and index decoration. This way a position tapped in CityItemClickListener indexes the same list
 * the user sees.
 */
package app.installed.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import com.bellenia.cxmfinancialriskcontrol.bean.CityBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.List;
import java.util.stream.Collectors;

import app.decoration.IndexBarAdapter;
import org.jetbrains.annotations.Nullable;
import com.bellenia.cxmfinancialriskcontrol.R;

public final class CitySearchWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    /**
     * java.util.stream is only available from API level 24, which is what the NewApi lint check
     * would flag.
     */
    @SuppressLint("NewApi")
    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
        activity.setSearchKeyword(String.valueOf(charSequence));

        // Always filters the full city list rather than the previous result, so deleting
        // characters widens the match again: going from "Ha" back to "H" filters all cities by
        // "H".
        List<CityBean.DataBean> filteredList = this.activity.getCityList().stream()
                .filter(new CityNameFilter<>(charSequence))
                .collect(Collectors.toList());
        activity.setFilteredList(filteredList);

        this.activity.getMAdapter().setNewData(activity.getFilteredList());
        ((IndexBar) activity.findCachedViewById(R.id.indexBar)).setmSourceDatas(activity.getFilteredList()).invalidate();
        IndexBarAdapter items = activity.getIndexBarAdapter();
        items.setData(activity.getFilteredList());
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    public CitySearchWatcher(CityActivity activity) {
        this.activity = activity;
    }

    public final CityActivity activity;

}
