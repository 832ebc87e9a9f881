/*
 * Orders DataBean objects by their guid strings in String.compareTo order through one shared
 * stateless instance; a null guid on the first bean throws NullPointerException.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.DataBean;

import java.util.Comparator;

public final class DataBeanGuidComparator implements Comparator<DataBean> {
    public static final DataBeanGuidComparator INSTANCE = new DataBeanGuidComparator();

    public final int compare(DataBean o1, DataBean o2) {
        String guid = o1.getGuid();
        String otherGuid = o2.getGuid();
        return guid.compareTo(otherGuid);
    }
}
