/*
 * Click handler that starts the activity's close animation only when the clicked view is VISIBLE;
 * clicks on invisible or gone views do nothing.
 */
package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReconditionSubmitListener implements View.OnClickListener {

    public final ReconditionFragment fragment;

    public ReconditionSubmitListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kotlin null check: a null view throws NullPointerException before its visibility is
        // read.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        if (view.getVisibility() == View.VISIBLE) {
            fragment.getSelfReconditionActivity().startCloseAnimation();
        }
    }
}
