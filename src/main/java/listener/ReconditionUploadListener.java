/*
 * Takes the result of an upload started by ReconditionFragment. It stores the server path in the
 * field that matches the select mode set before the photo dialog opened, then shows the local
 * picked file in that slot's ImageView.
 */
package listener;

import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

import app.callbacks.ResultCallback;
import app.request.ImageLoader;
import app.resources.ResourceIds;
import image.ImageOptions;
import util.SdkUtils;
import util.UriUtils;

/**
 * Stores the uploaded image's server path in the slot chosen by the select mode and shows the
 * picked image there.
 */
public final class ReconditionUploadListener implements ResultCallback<String> {
    public final ReconditionFragment fragment;

    public ReconditionUploadListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String msg) {
        // scheduleDelayed runs first on both outcomes; on error the message is only toasted and no
        // slot changes.
        fragment.scheduleDelayed();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(String t) {
        fragment.scheduleDelayed();
        int viewId;
        // ReconditionLocationListener sets mode 0 and ReconditionLocationTwoListener sets mode 2.
        // Any other mode returns here after scheduleDelayed, so the path is neither stored nor
        // shown.
        if (fragment.getSelectMode() == 0) {
            fragment.setInstallImage(t);
            viewId = ResourceIds.ViewIds.ivLocation;
        } else if (fragment.getSelectMode() == 2) {
            fragment.setInstallImgTwo(t);
            viewId = ResourceIds.ViewIds.ivLocationTwo;
        } else {
            return;
        }
        // The slot's ImageView is looked up by the id chosen above.
        ImageView target = (ImageView) fragment.findCachedView(viewId);
        // The preview uses getSelectedPath(), the local file, not the returned server path t. When
        // SdkUtils.isAndroidQ() is true the path is turned into a Uri through UriUtils before
        // loading.
        if (SdkUtils.isAndroidQ()) {
            ImageLoader.with(fragment).load(UriUtils.getUri(fragment.getActivity(), fragment.getSelectedPath()))
                    .apply(ImageOptions.defaultOptions()).into(target);
        } else {
            ImageLoader.with(fragment).load(fragment.getSelectedPath()).apply(ImageOptions.defaultOptions()).into(target);
        }
    }
}
