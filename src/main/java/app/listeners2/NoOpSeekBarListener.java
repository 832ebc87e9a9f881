/*
 * Seek bar listener whose three callbacks do nothing, so progress changes and touch tracking cause
 * no side effects.
 */
package app.listeners2;

import android.widget.SeekBar;

import org.jetbrains.annotations.Nullable;

public final class NoOpSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	@Override
	public void onProgressChanged(@Nullable SeekBar seekBar, int i, boolean b) {
	}

	@Override
	public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
	}
}
