/*
 * Declares a two-step decoder contract: handles checks whether a source of type T can be decoded,
 * and decode turns it into a Resource of Z, or null.
 */
package app.image.option;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface Decoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
