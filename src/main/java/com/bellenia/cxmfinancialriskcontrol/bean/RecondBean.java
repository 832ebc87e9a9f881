/*
 * Carries the inputs of one recondition between screens: picked photo files, several image
 * strings, an install site, a replacement guid and the overhaul type. Every field is public and
 * also has a getter and setter that read or write it with no checks. Implementing Serializable is
 * what lets an instance be passed as a serializable extra.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * A recondition handed between screens; overhaulType 1 recondition, 2 replace, 3 reinstall.
 */
public class RecondBean implements Serializable {

    /**
     * setFiles keeps the list it is given, not a copy, so later changes to the caller's list show
     * here; null until set.
     */
    public List<File> files;
    public String installImg;
    public String installImgTwo;
    public String groupImg;
    public String installSite;
    public String replaceGuid;
    /**
     * Defaults to 0 until set, which matches none of the three codes listed above.
     */
    public int overhaulType;

    public List<File> getFiles() {
        return files;
    }

    public String getInstallImg() {
        return installImg;
    }

    public String getInstallImgTwo() {
        return installImgTwo;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public String getInstallSite() {
        return installSite;
    }

    public String getReplaceGuid() {
        return replaceGuid;
    }

    public int getOverhaulType() {
        return overhaulType;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setInstallImg(String installImg) {
        this.installImg = installImg;
    }

    public void setInstallImgTwo(String installImgTwo) {
        this.installImgTwo = installImgTwo;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setInstallSite(String installSite) {
        this.installSite = installSite;
    }

    public void setReplaceGuid(String replaceGuid) {
        this.replaceGuid = replaceGuid;
    }

    public void setOverhaulType(int overhaulType) {
        this.overhaulType = overhaulType;
    }
}
