/*
 * Shows car brands in a RecyclerView, reusing the car row layout: each row has a name, a
 * circle-cropped Glide logo and a background that marks selection. Each bind attaches a
 * CarBrandItemClickListener carrying this adapter and the position. That listener looks up
 * itemClickListener through the static getter only when clicked, so a listener set late still
 * applies to rows bound earlier. Changing a brand's selected flag and refreshing the rows is up to
 * the caller.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CarBrandBean;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.CarBrandViewHolder> {

	public LayoutInflater inflater;
	public Context context;

	public List<CarBrandBean.DataBean> brands;

	public CarBrandAdapter(Context context, List<CarBrandBean.DataBean> brands) {
		this.context = context;
		this.brands = brands;
		inflater = LayoutInflater.from(context);
	}

	public static CarBrandClickListener getItemClickListener(CarBrandAdapter adapter) {
		return adapter.itemClickListener;
	}

	@Override
	public int getItemCount() {
		// A null brand list counts as zero rows.
		return brands != null ? brands.size() : 0;
	}

	public List<CarBrandBean.DataBean> getBrands() {
		return brands;
	}

	@Override
	public CarBrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new CarBrandViewHolder(
				inflater.inflate(R.layout.item_car_layout, viewGroup, false)
		);
	}

	/**
	 * Returns this for chaining but does not notify the RecyclerView; the caller must trigger a
	 * refresh for the new brands to show.
	 */
	public CarBrandAdapter setBrands(List<CarBrandBean.DataBean> brands) {
		this.brands = brands;
		return this;
	}

	@Override
	public void onBindViewHolder(CarBrandViewHolder carViewHolder, int i) {
		CarBrandBean.DataBean bean = brands.get(i);
		carViewHolder.nameView.setText(bean.getName());

		// Both colors are set explicitly because a recycled holder would otherwise keep the last
		// row's background.
		if (bean.isSelected()) {
			carViewHolder.container.setBackgroundColor(Color.parseColor("#805B8CFF"));
		} else {
			carViewHolder.container.setBackgroundColor(Color.WHITE);
		}

		// The position is fixed when the row is bound, not read again at click time.
		carViewHolder.container.setOnClickListener(new CarBrandItemClickListener(this, i));

		Glide.with(context).load(bean.getLogo())
				.apply(RequestOptions.circleCropTransform()).into(carViewHolder.logoView);
	}

	/**
	 * Null means clicks on rows are ignored.
	 */
	public CarBrandClickListener itemClickListener;

	/**
	 * 设置item点击监听
	 */
	public void setItemClickListener(CarBrandClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public static class CarBrandViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public ImageView logoView;
		public View container;

		public CarBrandViewHolder(View itemView) {
			super(itemView);
			nameView = itemView.findViewById(R.id.name_text);
			logoView = itemView.findViewById(R.id.photo_image);
			container = itemView.findViewById(R.id.rounded_layout);
		}
	}

	public interface CarBrandClickListener {
		void onClick(int position);
	}
}
