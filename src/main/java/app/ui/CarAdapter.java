/*
 * Shows car entries in a RecyclerView, each row with a name, a circle-cropped logo loaded by Glide
 * and a background that marks whether the entry is selected. Binding attaches a
 * CarItemClickListener that holds this adapter and the row position. On a click it reads the
 * adapter's itemClickListener through the static getter and passes it the position, so a listener
 * set after rows were bound still receives their clicks. The adapter only reads the selected flag;
 * setting it and refreshing the list is left to the caller.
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
import com.bellenia.cxmfinancialriskcontrol.bean.AllCarBean;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarViewHolder> {

	public LayoutInflater inflater;
	public Context context;

	public List<AllCarBean.ResultBean> cars;

	public CarAdapter(Context context, List<AllCarBean.ResultBean> cars) {
		this.context = context;
		this.cars = cars;
		inflater = LayoutInflater.from(context);
	}

	public static OnItemClickListener getItemClickListener(CarAdapter adapter) {
		return adapter.itemClickListener;
	}

	@Override
	public int getItemCount() {
		// A null list is shown as an empty list instead of throwing.
		return cars != null ? cars.size() : 0;
	}

	public List<AllCarBean.ResultBean> getCars() {
		return cars;
	}

	@Override
	public CarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new CarViewHolder(
				inflater.inflate(R.layout.item_car_layout, viewGroup, false)
		);
	}

	/**
	 * Returns this so calls can be chained. It does not notify the RecyclerView, so the caller
	 * must request a refresh before the new data appears.
	 */
	public CarAdapter setCars(List<AllCarBean.ResultBean> cars) {
		this.cars = cars;
		return this;
	}

	@Override
	public void onBindViewHolder(CarViewHolder carViewHolder, int i) {
		AllCarBean.ResultBean car = cars.get(i);
		carViewHolder.nameView.setText(car.getName());

		// Both branches set a color because recycled holders keep the previous row's background.
		// Selected rows get a translucent tint and all others plain white.
		if (car.isSelected()) {
			carViewHolder.container.setBackgroundColor(Color.parseColor("#805B8CFF"));
		} else {
			carViewHolder.container.setBackgroundColor(Color.WHITE);
		}

		// A new listener is created on every bind and keeps the position i it had at that bind.
		carViewHolder.container.setOnClickListener(new CarItemClickListener(this, i));

		Glide.with(context).load(car.getLogo())
				.apply(RequestOptions.circleCropTransform()).into(carViewHolder.logoView);
	}

	/**
	 * Read at click time by CarItemClickListener through getItemClickListener; while it is null,
	 * clicks do nothing.
	 */
	public OnItemClickListener itemClickListener;

	/**
	 * 设置item点击监听
	 */
	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public static class CarViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public ImageView logoView;
		public View container;

		public CarViewHolder(View itemView) {
			super(itemView);
			nameView = itemView.findViewById(R.id.name_text);
			logoView = itemView.findViewById(R.id.photo_image);
			container = itemView.findViewById(R.id.rounded_layout);
		}
	}

	public interface OnItemClickListener {
		void onClick(int position);
	}
}
