/*
 * Sends a tap on a photo's delete control to the PhotoAdapter's action listener, with the position
 * saved when the row was bound. The tap is ignored when no listener is set.
 */
package app.ui;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter;

public final class PhotoDeleteClickListener implements View.OnClickListener {

	public final PhotoAdapter adapter;
	public final int position;

	public PhotoDeleteClickListener(PhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		PhotoAdapter.OnPhotoActionListener listener = adapter.getListener();
		if (listener != null) {
			listener.onPhotoDelete(position);
		}
	}
}
