package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

public final class ReconditionImageListener implements View.OnClickListener {

    public final ReconditionFragment fragment;

    public ReconditionImageListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Makes the photo view visible with a fixed drawable, then asks the activity to refresh.
        fragment.getPhotoView().setVisibility(View.VISIBLE);
        fragment.getPhotoView().setImageResource(2131165342);
        fragment.getSelfReconditionActivity().startOpenAnimation();
    }
}
