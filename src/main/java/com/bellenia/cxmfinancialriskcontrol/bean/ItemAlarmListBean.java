package com.bellenia.cxmfinancialriskcontrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Child row under ItemAlarmGroupBean: one company of the alarm filter, with its selection.
 */
public class ItemAlarmListBean implements MultiItemEntity {
    public int id;
    public int pid;
    public String name;
    public boolean isChecked;

    public ItemAlarmListBean(int id, int pid, String name, boolean isChecked) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.isChecked = isChecked;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * 1 marks a child row; group rows return 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
