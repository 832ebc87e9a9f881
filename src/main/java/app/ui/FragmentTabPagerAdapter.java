/*
 * Backs a ViewPager with two parallel lists paired by index: fragments supplies the pages and
 * titles supplies the tab labels. The page count comes only from fragments. titles must therefore
 * have at least as many entries, or getPageTitle throws an index error.
 */
package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 功能：viewpager与Fragment管理
 */
public final class FragmentTabPagerAdapter extends FragmentPagerAdapter {
	public @NotNull List<Fragment> fragments;
	public @NotNull List<String> titles;

	public FragmentTabPagerAdapter(@NotNull List<Fragment> mFragments, @NotNull List<String> mTitles, @NotNull FragmentManager fm) {
		super(fm);
		fragments = mFragments;
		titles = mTitles;
	}

	public final @NotNull List<Fragment> getFragments() {
		return fragments;
	}

	/**
	 * Only replaces the reference. notifyDataSetChanged is not called, so the pager keeps showing
	 * its old pages until the caller refreshes it.
	 */
	public final void setFragments(@NotNull List<Fragment> fragments) {
		this.fragments = fragments;
	}

	public final @NotNull List<String> getTitles() {
		return titles;
	}

	public final void setTitles(@NotNull List<String> titles) {
		this.titles = titles;
	}

	public int getCount() {
		return fragments.size();
	}

	@NotNull
	public Fragment getItem(int position) {
		return this.fragments.get(position);
	}

	@NotNull
	public CharSequence getPageTitle(int position) {
		// Indexed with the same position as the fragment list, so both lists must stay in the same
		// order.
		return this.titles.get(position);
	}
}
