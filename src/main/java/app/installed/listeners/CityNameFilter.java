/*
 * Stream predicate that keeps cities whose name contains the keyword, case-sensitive because
 * ignoreCase is false; an empty keyword keeps every city.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.CityBean;

import kotlin.text.StringsKt;

import java.util.function.Predicate;

public final class CityNameFilter<T> implements Predicate<CityBean.DataBean> {
    @Override public final boolean test(CityBean.DataBean it) {
        String name = it.getName();
        return StringsKt.contains((CharSequence)name, String.valueOf(keyword), false);
    }

    public CityNameFilter(CharSequence charSequence) {
		this.keyword = charSequence;
	}

	public final CharSequence keyword;
}
