/*
 * Sends a click on a car row to the CarAdapter's current click listener, with the position saved
 * at bind time. If no listener is set, nothing happens.
 */
package app.ui;

import android.view.View;

public class CarItemClickListener implements View.OnClickListener {

	public final CarAdapter adapter;
	public final int position;

	public CarItemClickListener(CarAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (CarAdapter.getItemClickListener(adapter) != null) {
			CarAdapter.getItemClickListener(adapter).onClick(position);
		}
	}
}
