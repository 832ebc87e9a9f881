/*
 * Returns the tapped technician to the calling screen: it hides the keyboard, looks the entry up
 * by position and finishes with that entry's id and real name as the result.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.bean.CusSydbBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class TechnicianItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SelectedTechnicianActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> ada, View view, int position) {
        Intent intent = new Intent();
        int id;
        String realName;
        EditText etSearch = (EditText) activity.findCachedViewById(ResourceIds.ViewIds.etSearch);
        Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
        // Hides the keyboard opened by the search box before the screen closes.
        activity.hideKeyboard(etSearch);
        // With a keyword set, the tap position indexes the filtered list, otherwise the full list,
        // so the adapter must be showing the list that matches the keyword state.
        if (activity.getSearchKeyword().length() > 0) {
            CusSydbBean.DataBean temp = activity.getFilteredList().get(position);
            id = temp.getId();
            realName = temp.getRealName();
            intent.putExtra("technicianId", id);
            intent.putExtra("technicianName", realName);
            // -1 is Activity.RESULT_OK; the extras are keyed "technicianId" (an int) and
            // "technicianName".
            activity.setResult(-1, intent);
            activity.finish();
        } else {
            CusSydbBean.DataBean temp = activity.getDataList().get(position);
            id = temp.getId();
            realName = temp.getRealName();
            intent.putExtra("technicianId", id);
            intent.putExtra("technicianName", realName);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    public TechnicianItemClickListener(SelectedTechnicianActivity activity) {
        this.activity = activity;
    }

}
