package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a list while its data is on the way: a spinner while loading, a message when there is no
 * data, and an offline message whose tap calls ReloadListener.reload(). dismiss() hides it; it
 * starts hidden. The content is built here, so any layout can place it.
 */
public class LoadingTip extends FrameLayout {

    public interface ReloadListener {
        void reload();
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private ReloadListener reloadListener;
    private boolean offline;

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 24, 0, 24);
        box.addView(progressBar);
        box.addView(textView);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the offline state retries; taps on the other states are swallowed.
                if (offline && reloadListener != null) {
                    reloadListener.reload();
                }
            }
        });
        setVisibility(GONE);
    }

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public void loading() {
        show(true, "加载中...", false);
    }

    public void showEmpty() {
        show(false, "暂无数据", false);
    }

    public void showInternetError() {
        show(false, "网络连接失败，点击重试", true);
    }

    public void dismiss() {
        offline = false;
        setVisibility(GONE);
    }

    private void show(boolean spinning, String text, boolean offline) {
        this.offline = offline;
        progressBar.setVisibility(spinning ? VISIBLE : GONE);
        textView.setText(text);
        setVisibility(VISIBLE);
    }
}
