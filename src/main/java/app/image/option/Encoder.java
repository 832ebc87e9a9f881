/*
 * Declares writing data of type T into a File, reporting success as a boolean.
 */
package app.image.option;

import android.support.annotation.NonNull;

import java.io.File;

public interface Encoder<T> {
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
