/*
 * A Key that turns a Resource into another of the same type, given a context and a target width
 * and height.
 */
package app.image.option;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {

    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                          int outHeight);
}
