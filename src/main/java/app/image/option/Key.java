/*
 * Declares what a cache key must supply: value-based equals and hashCode, plus update.
 */
package app.image.option;

import android.support.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    String CHARSET_NAME = "UTF-8";
    /**
     * Shared charset for turning strings into digest bytes; Option encodes its key with it.
     */
    Charset CHARSET = Charset.forName(CHARSET_NAME);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    // Adds this key's identifying data to the digest.
    void update(@NonNull MessageDigest messageDigest);
}
