/*
 * Handles a row tap in the car list's company popup: shows that company's name in tvCompany,
 * stores its id on the fragment, then loads the fragment's cars for it.
 */
package carlist;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.NewAllFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;

import app.resources.ResourceIds;

/**
 * Company popup of the car list: shows the chosen company, stores its id and loads its groups.
 */
public final class CompanyGroupClickListener implements PopAlarmTypeCar.OnClickListener {
  public final NewAllFragment fragment;

  public CompanyGroupClickListener(NewAllFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(int position) {
    // A position beyond getCompanyList throws IndexOutOfBoundsException.
    CusPanyBean company = fragment.getCompanyList().get(position);
    TextView tvCompany = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvCompany);
    tvCompany.setText(company.getName());
    fragment.setCompanyId(company.getId());
    // Reads the id back through getCompanyId, so setCompanyId must run first.
    fragment.loadCars(fragment.getCompanyId());
  }
}
