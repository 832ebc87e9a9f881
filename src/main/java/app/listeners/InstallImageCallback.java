/*
 * Handles the result of uploading an install image. The returned string is stored on the current
 * device bean together with the local image path, and the local image is shown in one of three
 * image views. The activity's current position picks the slot: 0 for the first install photo, 2
 * for the second, and any other value for the group photo shown in ivVIN.
 */
package app.listeners;

import android.net.Uri;
import android.widget.ImageView;

import app.request.ImageLoader;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

import image.ImageOptions;

import org.jetbrains.annotations.NotNull;

import util.SdkUtils;
import util.UriUtils;

public final class InstallImageCallback implements ResultCallback<String> {
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public void onError(@NotNull String msg) {
        // finishDelayed runs before anything else on both outcomes, so the pending operation is
        // closed whether or not the upload worked.
        this.activity.finishDelayed();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        this.activity.finishDelayed();
        // The server value from onSuccess goes into the remote field and getImagePath supplies the
        // local copy, which keeps the bean's remote and local fields paired for this slot.
        if (this.activity.getCurrentPosition() == 0) {
            this.activity.getCurrDeviceSelectBean().setInstallImg(t);
            this.activity.getCurrDeviceSelectBean().setLocalInstallImg(this.activity.getImagePath());
            // When SdkUtils reports Android Q, the path is turned into a Uri through UriUtils
            // before loading; otherwise the path string is loaded directly.
            if (SdkUtils.isAndroidQ()) {
                Uri uri = UriUtils.getUri(this.activity, this.activity.getImagePath());
                ImageLoader.with(this.activity).load(uri).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivPlace));
            } else {
                ImageLoader.with(this.activity).load(this.activity.getImagePath()).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivPlace));
            }
        } else if (this.activity.getCurrentPosition() == 2) {
            this.activity.getCurrDeviceSelectBean().setInstallImgTwo(t);
            this.activity.getCurrDeviceSelectBean().setLocalInstallImgTwo(this.activity.getImagePath());
            if (SdkUtils.isAndroidQ()) {
                Uri uri = UriUtils.getUri(this.activity, this.activity.getImagePath());
                ImageLoader.with(this.activity).load(uri).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivPlaceTwo));
            } else {
                ImageLoader.with(this.activity).load(this.activity.getImagePath()).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivPlaceTwo));
            }
        } else {
            this.activity.getCurrDeviceSelectBean().setGroupImg(t);
            this.activity.getCurrDeviceSelectBean().setLocalGroupImg(this.activity.getImagePath());
            if (SdkUtils.isAndroidQ()) {
                Uri uri = UriUtils.getUri(this.activity, this.activity.getImagePath());
                ImageLoader.with(this.activity).load(uri).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivVIN));
            } else {
                ImageLoader.with(this.activity).load(this.activity.getImagePath()).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivVIN));
            }
        }
    }

    public InstallImageCallback(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
