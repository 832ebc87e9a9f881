/*
 * Group row for an expandable list built with BaseRecyclerViewAdapterHelper.
 * AbstractExpandableItem keeps its child ItemAlarmListBean rows, and getItemType 0 with getLevel 0
 * mark this object as a top-level group.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemAlarmGroupBean extends AbstractExpandableItem<ItemAlarmListBean> implements MultiItemEntity {
    public String groupName;
    /**
     * Holds the count as a String; no code here computes it from the child list.
     */
    public String getGroupCount;
    /**
     * Set through the constructor and setChecked; nothing here passes the value on to the child
     * rows.
     */
    public boolean isChecked;

    public ItemAlarmGroupBean(String groupName, String getGroupCount,boolean isChecked) {
        this.groupName = groupName;
        this.getGroupCount = getGroupCount;
        this.isChecked = isChecked;
    }

    public String getGetGroupCount() {
        return getGroupCount;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setGetGroupCount(String getGroupCount) {
        this.getGroupCount = getGroupCount;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
