/*
 * An Encoder for a Resource of T that also reports which EncodeStrategy applies for the given
 * Options.
 */
package app.image.option;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
