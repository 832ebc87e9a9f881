/*
 * Handles a click by passing the clicked view to NewAllFragment's showCompanyPopup.
 */
package carlist;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.NewAllFragment;

public final class NewAllClickListener implements View.OnClickListener {
  public final NewAllFragment fragment;

  public NewAllClickListener(NewAllFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View it) {
    fragment.showCompanyPopup(it);
  }
}
