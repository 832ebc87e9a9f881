/*
 * Group header for an expandable device list. AbstractExpandableItem holds the child
 * ItemDeviceListBean rows, which report item type 1 against this class's 0, and getLevel 0 places
 * the header at the top level. Unlike the car and alarm groups, it has no check state.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemDeviceGroupBean extends AbstractExpandableItem<ItemDeviceListBean> implements MultiItemEntity {
    public String groupName;
    /**
     * A String; it is not computed from the children.
     */
    public String getGroupCount;

    public ItemDeviceGroupBean(String groupName, String getGroupCount) {
        this.groupName = groupName;
        this.getGroupCount = getGroupCount;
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

    public void setGetGroupCount(String getGroupCount) {
        this.getGroupCount = getGroupCount;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
