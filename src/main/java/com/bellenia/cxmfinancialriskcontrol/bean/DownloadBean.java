/*
 * Pairs an OkGo download Progress with a File; both start null and are set independently, so
 * either may be absent.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.lzy.okgo.model.Progress;

import java.io.File;

public class DownloadBean {

    public Progress progress;
    public File file;

    public File getFile() {
        return file;
    }

    public Progress getProgress() {
        return progress;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }


}
