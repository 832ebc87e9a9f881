/*
 * Sends a click on a brand row to the CarBrandAdapter's current click listener, with the position
 * captured when the row was bound. While no listener is set, the click is dropped.
 */
package app.ui;

import android.view.View;

public class CarBrandItemClickListener implements View.OnClickListener {

	public final CarBrandAdapter adapter;
	public final int position;

	public CarBrandItemClickListener(CarBrandAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (CarBrandAdapter.getItemClickListener(adapter) != null) {
			CarBrandAdapter.getItemClickListener(adapter).onClick(position);
		}
	}
}
