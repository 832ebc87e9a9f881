/*
 * Handles a tap on a photo slot and passes it to the PhotoAdapter's action listener only when the
 * slot meets the conditions below. With no listener set, taps are dropped.
 */
package app.ui;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter;
import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAddClickListener implements View.OnClickListener {

	public final PhotoAdapter adapter;
	public final int position;
	public final NetworkImageBean bean;

	public PhotoAddClickListener(PhotoAdapter adapter, int position, NetworkImageBean bean) {
		this.adapter = adapter;
		this.position = position;
		this.bean = bean;
	}

	@Override
	public final void onClick(View view) {
		PhotoAdapter.OnPhotoActionListener listener = adapter.getListener();
		if (listener != null) {
			// Passes in two cases: the last position while the list has fewer than 7 items
			// (position 2 of 3 passes), or position 5 when the bean's url equals the literal
			// "location". Position 6 of 7 is ignored.
			if (position == adapter.getData().size() - 1 && adapter.getData().size() < 7 ||
					position == 5 && Intrinsics.areEqual(bean.getUrl(), "location")) {
				listener.onPhotoClick(position);
			}
		}
	}
}
