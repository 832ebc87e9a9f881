/*
 * Turns a fetched image record into two URL lists on the photo details activity, one for install
 * images and one for group images, then hands each list with the activity's user id and token to
 * its own fragment for loading. Both paths call finishDelayed first; on error the message is
 * toasted instead.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.InstallImageBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.PhotoDetailsActivity;

import java.util.Iterator;

import app.callbacks.ResultCallback;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoLoadCallback implements ResultCallback<InstallImageBean> {

    public final PhotoDetailsActivity activity;

    public PhotoLoadCallback(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull InstallImageBean installImageBean) {
        Intrinsics.checkParameterIsNotNull(installImageBean, "t");
        activity.finishDelayed();
        InstallImageBean.DataBean data = installImageBean.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        CharSequence installImgs = data.getInstallImg();
        CharSequence groupImgs = data.getGroupImg();
        // A null or empty field adds the placeholder "没有图片" (no image), so an empty field still
        // gives the fragment one entry.
        if (installImgs != null && !(installImgs.length() == 0)) {
            if (StringsKt.contains(installImgs, ";", false)) {
                // Several images are joined by ";" and empty pieces are dropped, so "a.jpg;b.jpg;"
                // gives two URLs and ";;" gives none.
                Iterator iterator = StringsKt.split(installImgs, new String[]{";"}, false, 0).iterator();

                while (iterator.hasNext()) {
                    CharSequence img = (String) iterator.next();
                    if (img.length() > 0) {
                        // URLs are appended to the activity's list; it is not cleared here.
                        activity.getInstallPhotoUrls().add(img.toString());
                    }
                }
            } else {
                // A value with no ";" is added whole as a single URL.
                activity.getInstallPhotoUrls().add(installImgs.toString());
            }
        } else {
            activity.getInstallPhotoUrls().add("没有图片");
        }

        // Group images follow the same rules as install images: placeholder when empty, split on
        // ";" with empty pieces dropped.
        if (groupImgs != null && !(groupImgs.length() == 0)) {
            if (StringsKt.contains(groupImgs, ";", false)) {
                Iterator iterator = StringsKt.split(groupImgs, new String[]{";"}, false, 0).iterator();

                while (iterator.hasNext()) {
                    CharSequence img = (String) iterator.next();
                    if (img.length() > 0) {
                        activity.getGroupPhotoUrls().add(img.toString());
                    }
                }
            } else {
                activity.getGroupPhotoUrls().add(groupImgs.toString());
            }
        } else {
            activity.getGroupPhotoUrls().add("没有图片");
        }

        activity.getInstallImgFragment()
                .loadImages(activity.getInstallPhotoUrls(), activity.userId, activity.getToken());
        activity.getGroupImgFragment()
                .loadImages(activity.getGroupPhotoUrls(), activity.userId, activity.getToken());
    }
}
