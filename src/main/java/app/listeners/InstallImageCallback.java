package app.listeners;

import android.net.Uri;
import android.widget.ImageView;

import app.request.ImageLoader;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

import image.ImageOptions;

import org.jetbrains.annotations.NotNull;

import utils.PlatformCheck;
import utils.UriHelper;

/**
 * Stores an uploaded photo's server value and its local path, then previews the local file in the
 * slot picked by photo type.
 */
public final class InstallImageCallback implements ResultCallback<String> {
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public void onError(@NotNull String msg) {
        this.activity.finishDelayed();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        this.activity.finishDelayed();
        // Type 0 fills the first install image and ivPlace. Type 2 fills the second install image
        // and ivPlaceTwo. Any other value falls through to the group image and ivVIN.
        if (SelfInstalledInstallDeviceActivity.getPhotoType(this.activity) == 0) {
            SelfInstalledInstallDeviceActivity.getInstallInfo(this.activity).setInstallImg(t);
            // The local path is kept next to the server value, so the preview can be shown again
            // without downloading it.
            SelfInstalledInstallDeviceActivity.getInstallInfo(this.activity).setLocalInstallImg(SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity));
            // When the platform check says so, the path is turned into a Uri before loading.
            // Otherwise the raw path goes to the loader.
            if (PlatformCheck.shouldLoadByUri()) {
                Uri uri = UriHelper.fromPath(this.activity, SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity));
                ImageLoader.with(this.activity).load(uri).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivPlace));
            } else {
                ImageLoader.with(this.activity).load(SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity)).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivPlace));
            }
        } else if (SelfInstalledInstallDeviceActivity.getPhotoType(this.activity) == 2) {
            SelfInstalledInstallDeviceActivity.getInstallInfo(this.activity).setInstallImgTwo(t);
            SelfInstalledInstallDeviceActivity.getInstallInfo(this.activity).setLocalInstallImgTwo(SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity));
            if (PlatformCheck.shouldLoadByUri()) {
                Uri uri = UriHelper.fromPath(this.activity, SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity));
                ImageLoader.with(this.activity).load(uri).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivPlaceTwo));
            } else {
                ImageLoader.with(this.activity).load(SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity)).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivPlaceTwo));
            }
        } else {
            SelfInstalledInstallDeviceActivity.getInstallInfo(this.activity).setGroupImg(t);
            SelfInstalledInstallDeviceActivity.getInstallInfo(this.activity).setLocalGroupImg(SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity));
            if (PlatformCheck.shouldLoadByUri()) {
                Uri uri = UriHelper.fromPath(this.activity, SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity));
                ImageLoader.with(this.activity).load(uri).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivVIN));
            } else {
                ImageLoader.with(this.activity).load(SelfInstalledInstallDeviceActivity.getPhotoPath(this.activity)).apply(ImageOptions.defaultOptions()).into((ImageView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.ivVIN));
            }
        }
    }

    public InstallImageCallback(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
