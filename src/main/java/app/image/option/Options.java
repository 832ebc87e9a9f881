/*
 * Holds a map from Option to chosen value and acts as a Key. get falls back to the option's
 * default when no value is set. update feeds every stored pair through its option's updater into a
 * digest. Equality and hash follow the map contents.
 */
package app.image.option;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {

    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public void putAll(@NonNull Options other) {
        // Entries from other overwrite entries here with an equal option, and options are equal
        // when their key strings match.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        // Setting the same option again replaces its earlier value.
        values.put(option, value);
        return this;
    }

    @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        final T result;
        // containsKey decides, not a null result from get. Only an option absent from the map
        // falls back to getValue(), which may itself be null.
        if (values.containsKey(option)) {
            result = (T) values.get(option);
        } else {
            result = option.getValue();
        }
        return result;
    }

    @Override
    public void update(@NonNull MessageDigest messageDigest) {
        // Indexed walk over the ArrayMap. Only values stored with set or putAll are digested;
        // defaults never are.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            updateOption(option, value, messageDigest);
        }
    }

    public static <T> void updateOption(
            @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest md) {
        // Unchecked cast: the stored value is assumed to be of the option's type, which set
        // enforces at compile time.
        option.update((T) value, md);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
