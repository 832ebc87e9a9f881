/*
 * Handles the result of a request that yields a string. Both outcomes first call scheduleDelayed,
 * and an error also shows its message as a toast. On success the fragment's select mode picks a
 * slot. Mode 0 stores the string with setInstallImage and shows the selected image in ivLocation.
 * Mode 2 stores it with setInstallImageTwo and uses ivLocationTwo. Any other mode does nothing
 * more.
 */
package app.ui.listener2;

import android.net.Uri;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReinstallationFragment;

import org.jetbrains.annotations.NotNull;

import util.SdkUtils;
import util.UriUtils;
import app.resources.ResourceIds;
import app.callbacks.ResultCallback;
import app.request.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import image.ImageOptions;

public final class ReinstallationLoadListener implements ResultCallback<String> {

    public final ReinstallationFragment fragment;

    public ReinstallationLoadListener(ReinstallationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // scheduleDelayed runs before the toast, just as it runs first on success.
        fragment.scheduleDelayed();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        // A null result throws NullPointerException here, before scheduleDelayed runs.
        Intrinsics.checkNotNullParameter(t, "t");
        fragment.scheduleDelayed();
        int selectMode = fragment.getSelectMode();
        if (selectMode == 0) {
            fragment.setInstallImage(t);
            // When SdkUtils.isAndroidQ() holds, the selected path is turned into a Uri before
            // loading; otherwise the path string is loaded directly.
            if (SdkUtils.isAndroidQ()) {
                // The image displayed comes from the locally selected path, not from the returned
                // string t, which is only stored.
                Uri uri = UriUtils.getUri(fragment.getActivity(), fragment.getSelectedPath());
                ImageLoader.with(fragment)
                        .load(uri)
                        .apply(ImageOptions.defaultOptions())
                        .into((ImageView) fragment.findCachedView(ResourceIds.ViewIds.ivLocation));
            } else {
                ImageLoader.with(fragment)
                        .load(fragment.getSelectedPath())
                        .apply(ImageOptions.defaultOptions())
                        .into((ImageView) fragment.findCachedView(ResourceIds.ViewIds.ivLocation));
            }
        } else if (selectMode == 2) {
            // Same as mode 0, except the string is stored as the second image and the picture goes
            // to ivLocationTwo.
            fragment.setInstallImageTwo(t);
            // Same Uri-or-path choice as in mode 0.
            if (SdkUtils.isAndroidQ()) {
                Uri uri = UriUtils.getUri(fragment.getActivity(), fragment.getSelectedPath());
                ImageLoader.with(fragment)
                        .load(uri)
                        .apply(ImageOptions.defaultOptions())
                        .into((ImageView) fragment.findCachedView(ResourceIds.ViewIds.ivLocationTwo));
            } else {
                ImageLoader.with(fragment)
                        .load(fragment.getSelectedPath())
                        .apply(ImageOptions.defaultOptions())
                        .into((ImageView) fragment.findCachedView(ResourceIds.ViewIds.ivLocationTwo));
            }
        }
    }
}
