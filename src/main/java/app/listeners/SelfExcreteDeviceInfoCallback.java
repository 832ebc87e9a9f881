/*
 * Counts per-photo upload results for the device info screen. Each success appends the returned
 * string plus a semicolon to removedImages, every result bumps photoIndex, and confirmRemoval runs
 * when photoIndex equals getImageType().
 */
package app.listeners;

import app.callbacks.ResultCallback;

import android.util.Log;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SelfExcreteDeviceInfoCallback implements ResultCallback<String> {

    public final SelfExcreteDeviceInfoActivity activity;

    public SelfExcreteDeviceInfoCallback(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Errors count too, so one failed photo cannot stall the flow: if photoIndex starts at 0
        // and getImageType() is 3, three results of any kind trigger confirmRemoval once, e.g.
        // with removedImages "a;c;" when the second fails.
        this.activity.setPhotoIndex(this.activity.getPhotoIndex() + 1);
        //所有图片上传都返回后再继续
        if (this.activity.getPhotoIndex() == this.activity.getImageType()) {
            this.activity.confirmRemoval();
        }

        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        this.activity.setRemovedImages(this.activity.getRemovedImages() + t + ";");
        this.activity.setPhotoIndex(this.activity.getPhotoIndex() + 1);
        // The test is an exact match, so confirmRemoval fires only on the result that lands the
        // count on the total.
        if (this.activity.getPhotoIndex() == this.activity.getImageType()) {
            this.activity.confirmRemoval();
        }

        Log.e("TAG", this.activity.getRemovedImages());
    }

}
