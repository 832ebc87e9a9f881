/*
 * Re-filters the technicians by real name on every keystroke. It stores the keyword and the result
 * on the activity, then pushes that list to the adapter, index bar and index decoration, so every
 * view shows the same filtered list.
 */
package app.installed.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import com.bellenia.cxmfinancialriskcontrol.bean.CusSydbBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.List;
import java.util.stream.Collectors;

import app.decoration.IndexBarAdapter;
import org.jetbrains.annotations.Nullable;
import com.bellenia.cxmfinancialriskcontrol.R;

public final class TechnicianSearchWatcher implements TextWatcher {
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

        // Filtering starts from the full data list each time, so clearing the box to "" brings
        // back every technician.
        List<CusSydbBean.DataBean> filteredList = activity.getDataList().stream()
                .filter(new RealNameFilter<>(charSequence))
                .collect(Collectors.toList());
        activity.setFilteredList(filteredList);
        activity.getSydbAdapter().setNewData(activity.getFilteredList());
        ((IndexBar) activity.findCachedViewById(R.id.indexBar)).setmSourceDatas(activity.getFilteredList()).invalidate();
        IndexBarAdapter decoration = activity.getIndexDecoration();
        decoration.setData(activity.getFilteredList());
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {

    }

    public TechnicianSearchWatcher(SelectedTechnicianActivity activity) {
        this.activity = activity;
    }

    public final SelectedTechnicianActivity activity;
}
