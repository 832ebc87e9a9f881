/*
 * Supplies company names to a list widget built from the popup_car_brand_list_item layout, showing
 * only each entry's name. getView reuses the view it is passed when there is one. A newly inflated
 * view gets a holder stored in its tag, and that holder is read back later, so findViewById runs
 * once per view.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {

	public List<CusPanyBean> companies;
	public Context context;

	public CompanyAdapter(Context context, List<CusPanyBean> companies) {
		this.context = context;
		this.companies = companies;
	}

	/**
	 * Replaces the list and calls notifyDataSetChanged so the widget redraws right away.
	 */
	public void setCompanies(List<CusPanyBean> list) {
		companies = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The list must not be null here, since its size is read directly.
		return companies.size();
	}

	@Override
	public CusPanyBean getItem(int i) {
		return companies.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are plain positions, so an entry's id changes when items before it are added or
		// removed.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		LayoutInflater inflater = LayoutInflater.from(context);
		CompanyViewHolder holder;

		if (view == null) {
			view = inflater.inflate(R.layout.popup_car_brand_list_item, null);
			holder = new CompanyViewHolder();
			holder.nameView = view.findViewById(R.id.name_text);

			view.setTag(holder);
		} else {
			// The tag is always the holder set when this view was first inflated.
			holder = (CompanyViewHolder) view.getTag();
		}

		holder.nameView.setText(companies.get(i).getName());
		return view;
	}

	static class CompanyViewHolder {
		public TextView nameView;
	}
}
