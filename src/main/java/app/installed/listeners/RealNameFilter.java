/*
 * Stream predicate that keeps technicians whose real name contains the keyword, case-sensitively;
 * an empty keyword keeps every technician.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.CusSydbBean;

import kotlin.text.StringsKt;

import java.util.function.Predicate;

public final class RealNameFilter<T> implements Predicate<CusSydbBean.DataBean> {
    public RealNameFilter(CharSequence charSequence) {
		keyword = charSequence;
	}

    @Override public final boolean test(CusSydbBean.DataBean it) {
        return StringsKt.contains((CharSequence)it.getRealName(), String.valueOf(keyword), false);
    }
	public final CharSequence keyword;
}
