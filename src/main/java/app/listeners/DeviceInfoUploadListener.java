/*
 * Starts the device photo upload: it resets the activity's photo index and image type, then either
 * warns that no photos were added or hands each real photo file to the activity's compressImage.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

import java.io.File;

public final class DeviceInfoUploadListener implements View.OnClickListener {
    public final SelfExcreteDeviceInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.setPhotoIndex(0);
        this.activity.setImageType(0);
        this.activity.setImageType(this.activity.getImageList().size() - 1);
        // A size below 2 means only the trailing entry is present, so no photo was added; with
        // three entries, for example, two files are compressed.
        if (this.activity.getImageList().size() < 2) {
            this.activity.showToast("请上传拆机图片");

        } else {
            int i = 0;

            // the last list entry is not an uploaded image, so it is skipped
            for(int last = this.activity.getImageList().size() - 1; i < last; ++i) {
                File image = new File(((NetworkImageBean) this.activity.getImageList().get(i)).getUrl());
                this.activity.compressImage(image);
            }

        }
    }

    public DeviceInfoUploadListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }
}
