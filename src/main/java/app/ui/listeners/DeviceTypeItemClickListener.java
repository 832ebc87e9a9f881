/*
 * Item-click handler for the list in a DeviceTypeDialog: the tapped adapter position goes
 * unchanged to the dialog's listener when one is set, and the dialog is then closed either way.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.DeviceTypeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class DeviceTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DeviceTypeDialog dialog;

    public DeviceTypeItemClickListener(DeviceTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        DeviceTypeDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        // No mapping or bounds check happens here; the listener receives exactly the index the
        // adapter reported.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(position);
        }
        this.dialog.dismiss();
    }
}
