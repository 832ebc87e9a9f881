package app.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Starts image loads through Glide, bound to the lifecycle of the given context, activity,
 * fragment or view: {@code ImageLoader.with(x).load(model).apply(options).into(imageView)}.
 * {@link #options} sets options for every later load of the same lifecycle.
 */
public final class ImageLoader {
    public final RequestManager requests;

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader with(FragmentActivity activity) {
        return new ImageLoader(Glide.with(activity));
    }

    public static ImageLoader with(Fragment fragment) {
        return new ImageLoader(Glide.with(fragment));
    }

    public ImageLoader options(RequestOptions options) {
        requests.applyDefaultRequestOptions(options);
        return this;
    }

    /** A model is a Uri, path or url String, File, GlideUrl or drawable resource id. */
    public RequestBuilder<Drawable> load(Object model) {
        return requests.load(model);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return requests.load(resourceId);
    }
}
