/*
 * Supplies device model names to a list widget, using the same single-text row layout as the
 * company list. getView inflates a row only when no view is passed to reuse. It keeps the name
 * TextView in a holder stored in the view's tag, so later binds only read the tag and set the
 * text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;

import java.util.List;

public class DeviceModelAdapter extends BaseAdapter {

	public List<DeviceModelsBean.DataBean> models;
	public Context context;

	public DeviceModelAdapter(Context context, List<DeviceModelsBean.DataBean> models) {
		this.context = context;
		this.models = models;
	}

	/**
	 * Swaps in the new models and calls notifyDataSetChanged so visible rows are rebound.
	 */
	public void setModels(List<DeviceModelsBean.DataBean> list) {
		this.models = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Requires a non-null list; the size is read without a check.
		return models.size();
	}

	@Override
	public DeviceModelsBean.DataBean getItem(int i) {
		return models.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids are stable only while the list is unchanged.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		LayoutInflater inflater = LayoutInflater.from(context);
		DeviceModelViewHolder holder;

		if (view == null) {
			view = inflater.inflate(R.layout.popup_car_brand_list_item, null);
			holder = new DeviceModelViewHolder();
			holder.nameView = view.findViewById(R.id.name_text);

			view.setTag(holder);
		} else {
			// Recycled views carry the holder they were given at inflation.
			holder = (DeviceModelViewHolder) view.getTag();
		}

		holder.nameView.setText(models.get(i).getName());
		return view;
	}

	static class DeviceModelViewHolder {
		public TextView nameView;
	}
}
