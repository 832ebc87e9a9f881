/*
 * Adapts a list of WeekBean entries to the picker wheel, which shows each entry's week name as its
 * item text. The item count and each position map directly onto the list.
 */
package app.ui;

import com.bellenia.cxmfinancialriskcontrol.bean.WeekBean;

import java.util.List;

import org.jaaksi.pickerview.adapter.WheelAdapter;
import org.jetbrains.annotations.NotNull;

public final class WeekWheelAdapter implements WheelAdapter<String> {
	public @NotNull List<WeekBean> weeks;

	public WeekWheelAdapter(@NotNull List<WeekBean> weekList) {
		super();
		weeks = weekList;
	}

	public final @NotNull List<WeekBean> getWeeks() {
		return weeks;
	}

	/**
	 * Replacing the list does not refresh a wheel already using this adapter, because the adapter
	 * holds no reference to it.
	 */
	public final void setWeeks(@NotNull List<WeekBean> weeks) {
		this.weeks = weeks;
	}

	public int getItemCount() {
		return weeks.size();
	}

	@NotNull
	public String getItem(int position) {
		// Position must be within the list size, since it indexes the list directly.
		return weeks.get(position).getWeekName();
	}
}
