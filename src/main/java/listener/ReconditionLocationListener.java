package listener;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

public final class ReconditionLocationListener implements View.OnClickListener {
    public final ReconditionFragment fragment;

    public ReconditionLocationListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 makes the upload listener put the next picked image in the first slot.
        fragment.setSelectMode(0);
        fragment.getPhotoDialog().show();
    }
}
