/*
 * A single shared instance holds the scan settings and the option listener between calls. Call
 * init before start, because showScanner reads the config only when it builds the screen. The
 * one-argument request registers the option listener and opens nothing. The two-argument request
 * starts a scan the same way start does. Each scan builds a new Dialog and ScannerView; the camera
 * view resumes once the dialog is shown and pauses on every dismissal.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shouzhong.scanner.Callback;
import com.shouzhong.scanner.Result;
import com.shouzhong.scanner.ScannerView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.bertsir.zbar.QrConfig;
import io.reactivex.functions.Consumer;

/**
 * Scans a device bar code. start/request ask Android for the camera, then open the scan screen
 * (a full-screen dialog over the activity, set up from the QrConfig given to init); the text read
 * goes to the InstallResultListener. The screen also offers two options, 1 = enter the number by
 * hand and 2 = installation log, which go to the OptionClickListener registered with request.
 */
public final class PermissionRequester {

    /**
     * Receives result.text of a decoded code, called only after the scan dialog has been
     * dismissed.
     */
    public interface InstallResultListener {
        void onResult(String guid);
    }

    /**
     * Receives 1 or 2, by the order of the option buttons on the scan screen.
     */
    public interface OptionClickListener {
        void onClick(int option);
    }

    /**
     * Created eagerly. Config and option listener set by any caller stay in place for every later
     * scan until replaced.
     */
    private static final PermissionRequester INSTANCE = new PermissionRequester();

    private QrConfig config;
    private OptionClickListener optionClickListener;

    private PermissionRequester() {
    }

    public static PermissionRequester getInstance() {
        return INSTANCE;
    }

    /** The scan runs on the activity handed to request, so the context is not needed. */
    public PermissionRequester with(Context context) {
        return this;
    }

    /**
     * Replaces any earlier config. Scans already on screen keep the config they were built with.
     */
    public PermissionRequester init(QrConfig config) {
        this.config = config;
        return this;
    }

    /**
     * Only records the listener, which may be null; it stays registered across scans until this is
     * called again.
     */
    public void request(OptionClickListener listener) {
        optionClickListener = listener;
    }

    /**
     * Same as start: the result listener is used for this scan only, unlike the option listener.
     */
    public void request(Activity activity, InstallResultListener listener) {
        start(activity, listener);
    }

    public void start(final Activity activity, final InstallResultListener listener) {
        // RxPermissions here is built from a FragmentActivity, so any other activity skips the
        // permission request and opens the screen directly.
        if (!(activity instanceof FragmentActivity)) {
            showScanner(activity, listener);
            return;
        }
        new RxPermissions((FragmentActivity) activity).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                // A refusal ends silently: no screen opens and neither listener is called.
                if (granted) {
                    showScanner(activity, listener);
                }
            }
        });
    }

    private void showScanner(Activity activity, final InstallResultListener listener) {
        // Without init, a default config built by QrConfig.Builder's a() is used for this scan
        // only and is not stored.
        final QrConfig qrConfig = config != null ? config : new QrConfig.Builder().a();
        // The fullscreen, no-title theme lets the dialog cover the whole activity.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        final ScannerView scannerView = new ScannerView(activity);
        root.addView(scannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.VERTICAL);
        TextView title = text(activity, qrConfig.title);
        top.addView(title);
        // The description line appears only when showDesc is set, with its own text and background
        // colours.
        if (qrConfig.showDesc) {
            TextView desc = text(activity, qrConfig.descText);
            desc.setTextColor(qrConfig.descColor);
            desc.setBackgroundColor(qrConfig.descBackgroundColor);
            top.addView(desc);
        }
        root.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(activity);
        // The option value is i + 1, so the first button sends 1 and the second sends 2.
        String[] options = {"手动输入", "安装记录"};
        for (int i = 0; i < options.length; i++) {
            final int option = i + 1;
            TextView button = text(activity, options[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback, so the scanner is paused before
                    // the listener acts. The listener is read at tap time, so one registered after
                    // the screen opened still receives it.
                    dialog.dismiss();
                    if (optionClickListener != null) {
                        optionClickListener.onClick(option);
                    }
                }
            });
            bottom.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // The back button is optional. Every button has width 0 and weight 1, so with back shown
        // the three buttons each take a third of the row.
        if (qrConfig.showBack) {
            TextView back = text(activity, "返回");
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            bottom.addView(back, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        scannerView.setCallback(new Callback() {
            @Override
            public void result(Result result) {
                // The listener is called without a null check, so the two-argument request and
                // start need a non-null listener.
                dialog.dismiss();
                listener.onResult(result.text);
            }
        });
        // Set here so that every way of closing pauses the scanner: a result, an option, back, or
        // the system back key.
        dialog.setOnDismissListener(d -> scannerView.onPause());
        dialog.setContentView(root);
        dialog.show();
        // The scanner resumes only after show(), once its dialog is on screen.
        scannerView.onResume();
    }

    private static TextView text(Context context, String value) {
        // The padding is 16dp in pixels, truncated by the cast: at density 1.5 it is 24 px, and at
        // 2.625 it is 42.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
