/*
 * Handles a tap on a feedback photo slot and passes it to the FeedbackPhotoAdapter's action
 * listener only when the tapped slot meets the conditions below. Nothing is forwarded while the
 * adapter has no listener.
 */
package app.ui;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.adapter.FeedbackPhotoAdapter;
import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPhotoAddClickListener implements View.OnClickListener {

	public final FeedbackPhotoAdapter adapter;
	public final int position;
	public final NetworkImageBean bean;

	public FeedbackPhotoAddClickListener(FeedbackPhotoAdapter adapter, int position, NetworkImageBean bean) {
		this.adapter = adapter;
		this.position = position;
		this.bean = bean;
	}

	@Override
	public final void onClick(View view) {
		FeedbackPhotoAdapter.PhotoActionListener listener = adapter.getListener();
		if (listener != null) {
			// Passes in two cases: the last position while the list holds fewer than 10 items
			// (position 3 of 4 passes), or position 8 when the bean's url equals the literal
			// "location". Position 2 of 4, or position 9 of 10, is ignored.
			if (position == adapter.getData().size() - 1 && adapter.getData().size() < 10 ||
					position == 8 && Intrinsics.areEqual(bean.getUrl(), "location")) {
				listener.onPhotoClick(position);
			}
		}
	}
}
