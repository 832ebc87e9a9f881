/*
 * Builds GroupActivity's expandable list from the server's company data. Each company becomes a
 * group header labelled with its child count, and each child becomes a sub-item under it. The
 * groups are added to the activity's item list, and the adapter is then refreshed and fully
 * expanded. On failure the loading tip shows its empty state, from which GroupReloadListener can
 * trigger loadGroups again.
 */
package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemAlarmGroupBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemAlarmListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.GroupActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;
import app.callbacks.ResultCallback;

public final class GroupDataCallback implements ResultCallback<CompanyBean> {
    public final GroupActivity activity;

    public GroupDataCallback(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        // On failure the loading tip switches to its empty state before the message is toasted.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).showEmpty();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CompanyBean bean) {
        Intrinsics.checkParameterIsNotNull(bean, "t");
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).dismiss();
        // The loading tip is dismissed before the data is checked. When the data is null or empty,
        // the screen is left without a tip and the adapter is not touched.
        List<CompanyBean.DataBean> groups = bean.getData();
        if (groups != null && groups.size() > 0) {
            int size = groups.size();
            for (int i = 0; i < size; i++) {
                CompanyBean.DataBean dataBean = groups.get(i);
                Intrinsics.checkExpressionValueIsNotNull(dataBean, "groups[i]");
                List<CompanyBean.DataBean.ChildrenBeanX> groupingBeans = dataBean.getChildren();
                // The child count becomes the header's text label. For example 3 children give
                // "3", and a null children list gives "0".
                int num = 0;
                if (groupingBeans != null) {
                    num = groupingBeans.size();
                }
                CompanyBean.DataBean dataBean2 = groups.get(i);
                Intrinsics.checkExpressionValueIsNotNull(dataBean2, "groups[i]");
                ItemAlarmGroupBean parentItem = new ItemAlarmGroupBean(dataBean2.getName(), String.valueOf(num), false);
                CompanyBean.DataBean dataBean3 = groups.get(i);
                Intrinsics.checkExpressionValueIsNotNull(dataBean3, "groups[i]");
                List<CompanyBean.DataBean.ChildrenBeanX> lists = dataBean3.getChildren();
                if (lists != null) {
                    int sizeChild = lists.size();
                    for (int k = 0; k < sizeChild; k++) {
                        CompanyBean.DataBean.ChildrenBeanX childrenBeanX = lists.get(k);
                        Intrinsics.checkExpressionValueIsNotNull(childrenBeanX, "childrenBean");
                        // Each sub-item carries the child's id, its parent id and its name.
                        parentItem.addSubItem(new ItemAlarmListBean(childrenBeanX.getId(), childrenBeanX.getPid(), childrenBeanX.getName(), false));
                    }
                }
                // Group headers are added to the activity's existing item list, which this
                // callback does not clear.
                activity.getItems().add(parentItem);
            }
            // expandAll runs after setNewData, so that every group's sub-items are already in the
            // adapter when the groups are opened.
            activity.getExpandableAdapter().setNewData(activity.getItems());
            activity.getExpandableAdapter().expandAll();
        }
    }
}
