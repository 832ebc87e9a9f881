/*
 * Sends a tap on a feedback photo's delete control to the adapter's action listener with the
 * position captured at bind time. The tap is ignored when no listener is set.
 */
package app.ui;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.adapter.FeedbackPhotoAdapter;

public final class FeedbackPhotoDeleteClickListener implements View.OnClickListener {

	public final FeedbackPhotoAdapter adapter;
	public final int position;

	public FeedbackPhotoDeleteClickListener(FeedbackPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		FeedbackPhotoAdapter.PhotoActionListener listener = adapter.getListener();
		if (listener != null) {
			listener.onPhotoDelete(position);
		}
	}
}
