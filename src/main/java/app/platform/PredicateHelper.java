package app.platform;

import android.content.Context;
import android.text.format.Formatter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stream filters that keep the first element of each key, reading an asset as text, and sizes
 * written for people.
 */
public final class PredicateHelper {

    private PredicateHelper() {
    }

    /** Passes an element only if no earlier element had the same key. */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        final Set<Object> seen = new HashSet<>();
        return t -> seen.add(keyExtractor.apply(t));
    }

    /** The asset's whole content as UTF-8 text. */
    public static String readAsset(String name, Context context) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** A byte count as text, e.g. 2048 -> "2.05 kB" (Android's Formatter). */
    public static String formatSize(Context context, Long size) {
        return Formatter.formatFileSize(context, size);
    }
}
