/*
 * Group row for an expandable vehicle list. AbstractExpandableItem keeps the child ItemCarListBean
 * rows. Item type 0 here, against 1 in ItemCarListBean, lets a multi-type adapter tell a group row
 * from a vehicle row.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemCarGroupBean extends AbstractExpandableItem<ItemCarListBean> implements MultiItemEntity {

    public String groupName;
    /**
     * Count kept as a String. No code here computes it from the child list, so it can disagree
     * with the real number of children.
     */
    public String getGroupCount;
    public boolean isChecked;

    public ItemCarGroupBean(String groupName, String getGroupCount, boolean isChecked) {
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
