package app.ui.listener2;

import android.net.Uri;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

import org.jetbrains.annotations.NotNull;

import helper.Platform;
import helper.UriHelper;
import app.resources.ResourceIds;
import app.callbacks.ResultCallback;
import app.request.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import imageoptions.ImageOptions;

/**
 * Handles the upload result: it stores the returned string by pick mode and shows the picked
 * image.
 */
public final class ReplaceDeviceLoadListener implements ResultCallback<String> {

    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceLoadListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        fragment.scheduleDelayed();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // scheduleDelayed runs on both success and error, before the mode is checked.
        fragment.scheduleDelayed();
        int pickMode = ReplaceDeviceFragment.getPickMode(fragment);
        // Mode 0 fills the first image slot and mode 2 the second; any other mode changes nothing
        // more.
        if (pickMode == 0) {
            ReplaceDeviceFragment.setInstallImage(fragment, t);
            // When Platform.isAndroidQ() holds, the selected path is turned into a Uri before
            // loading; otherwise the path string is loaded directly.
            if (Platform.isAndroidQ()) {
                Uri uri = UriHelper.toUri(fragment.getActivity(), ReplaceDeviceFragment.getSelectedPath(fragment));
                ImageLoader.with(fragment)
                        .load(uri)
                        .apply(ImageOptions.defaultOptions())
                        .into((ImageView) fragment.findCachedView(ResourceIds.ViewIds.ivLocation));
            } else {
                ImageLoader.with(fragment)
                        .load(ReplaceDeviceFragment.getSelectedPath(fragment))
                        .apply(ImageOptions.defaultOptions())
                        .into((ImageView) fragment.findCachedView(ResourceIds.ViewIds.ivLocation));
            }
        } else if (pickMode == 2) {
            ReplaceDeviceFragment.setInstallImageTwo(fragment, t);
            // Same Uri-or-path choice as in mode 0, but it targets the second image view.
            if (Platform.isAndroidQ()) {
                Uri uri = UriHelper.toUri(fragment.getActivity(), ReplaceDeviceFragment.getSelectedPath(fragment));
                ImageLoader.with(fragment)
                        .load(uri)
                        .apply(ImageOptions.defaultOptions())
                        .into((ImageView) fragment.findCachedView(ResourceIds.ViewIds.ivLocationTwo));
            } else {
                ImageLoader.with(fragment)
                        .load(ReplaceDeviceFragment.getSelectedPath(fragment))
                        .apply(ImageOptions.defaultOptions())
                        .into((ImageView) fragment.findCachedView(ResourceIds.ViewIds.ivLocationTwo));
            }
        }
    }
}
