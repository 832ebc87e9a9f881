/*
 * Click handler that closes the disassembling record screen and serves as its back action.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DisassemblingRecordActivity;

public final class DisassemblingRecordBackListener implements View.OnClickListener {
	public final DisassemblingRecordActivity activity;

	@Override
	public final void onClick(View view) {
		// Finishing the activity removes this screen, so the screen beneath it shows again.
		this.activity.finish();
	}

	public DisassemblingRecordBackListener(DisassemblingRecordActivity activity) {
		this.activity = activity;
	}
}
