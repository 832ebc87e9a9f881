/*
 * An Option.Updater whose update does nothing, so an option that uses it adds no bytes to the
 * digest.
 */
package app.image.option;

import android.support.annotation.NonNull;

import java.security.MessageDigest;

public class NoOpUpdater implements Option.Updater<Object> {

    @Override
    public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                       @NonNull MessageDigest messageDigest) {

    }
}
