package image;

import com.bumptech.glide.request.RequestOptions;

/** Glide request options for the app's image views; {@link #defaultOptions()} changes nothing. */
public class ImageOptions extends RequestOptions {

    public static ImageOptions defaultOptions() {
        return new ImageOptions();
    }
}
