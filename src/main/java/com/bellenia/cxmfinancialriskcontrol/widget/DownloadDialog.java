/*
 * Modal download-wait dialog in DialogTheme. Neither the back key nor a tap outside can dismiss
 * it, so the caller must call dismiss() itself.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bellenia.cxmfinancialriskcontrol.R;

/**
 * 不可取消的下载等待对话框
 */
public class DownloadDialog extends Dialog {
    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        initDialog();
    }

    private void initDialog() {
        setContentView(R.layout.loading_download_layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
