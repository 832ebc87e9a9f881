// Stand-in for the photo picker library the app used (builder, then start(activity or fragment,
// requestCode)). ImagePickerActivity picks through the system camera or gallery and answers
// with the "select_result" paths and the "is_camera_image" flag that the callers read.
package imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public final class ImagePicker {
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";
    public static final String OPEN_CAMERA = "open_camera";
    public static final String PHOTO_COUNT = "photo_count";
    static final String SHOW_GIF = "show_gif";

    private ImagePicker() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean openCamera;
        private boolean showGif = true;
        private int photoCount = 9;

        /** Takes one photo with the camera instead of picking from the gallery. */
        public Builder setOpenCamera(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        /** The system gallery offers its own camera entry: nothing to set. */
        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        public Builder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public Builder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** The system gallery previews by itself: nothing to set. */
        public Builder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.getContext()), requestCode);
        }

        private Intent intent(Context context) {
            return new Intent(context, ImagePickerActivity.class)
                    .putExtra(OPEN_CAMERA, openCamera)
                    .putExtra(PHOTO_COUNT, photoCount)
                    .putExtra(SHOW_GIF, showGif);
        }
    }
}
