package listener;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

public final class ReconditionLocationTwoListener implements View.OnClickListener {
    public final ReconditionFragment fragment;

    public ReconditionLocationTwoListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 2 makes the upload listener put the next picked image in the second slot.
        fragment.setSelectMode(2);
        fragment.getPhotoDialog().show();
    }
}
