/*
 * On pull-to-refresh it reloads the cars for the company id currently stored on NewAllFragment.
 */
package carlist;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.NewAllFragment;

public final class NewAllRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final NewAllFragment fragment;

  public NewAllRefreshListener(NewAllFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onRefresh() {
    fragment.loadCars(fragment.getCompanyId());
  }
}
