/*
 * A named option with an optional default value and an Updater that writes the key's bytes and a
 * given value into a MessageDigest. Identity rests on the key string alone: equals and hashCode
 * ignore the default and the updater. The key's UTF-8 bytes are encoded on the first update and
 * then reused.
 */
package app.image.option;

import com.bumptech.glide.util.Preconditions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * Shared by every option built without its own updater. emptyUpdater casts it to the caller's
     * type, which holds because its update ignores the value.
     */
    public static final Updater<Object> EMPTY_UPDATER = new NoOpUpdater();
    public final String key;
    @Nullable
    public final T value;
    public final Updater<T> updater;
    /**
     * Cached encoding of key. It is volatile, so a value written by one thread is seen by others;
     * two threads may both compute it, and both get equal arrays.
     */
    public volatile byte[] keyBytes;

    public Option(
            @NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // A null key or null updater is rejected here; only the value may be null.
        Preconditions.checkNotNull(key);
        this.key = key;
        this.value = value;
        Preconditions.checkNotNull(updater);
        this.updater = updater;
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key) {
        // Creates an option with no default value and the no-op updater.
        return new Option<T>(key, /*value=*/ null, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @NonNull T value) {
        return new Option<>(key, value, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @NonNull Updater<T> updater) {
        return new Option<T>(key, /*value=*/ null, updater);
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @Nullable T value,
                                   @NonNull Updater<T> updater) {
        return new Option<>(key, value, updater);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Updater<T> emptyUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Nullable
    public T getValue() {
        return value;
    }

    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // The value passed in reaches the updater, not the default held in the value field.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Options with the same key string are equal even when their defaults or updaters
            // differ, so they occupy one slot in Options.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Receives the key bytes as well as the value, so an implementation can digest both.
     */
    public interface Updater<T> {

        void update(@NonNull byte[] keyBytes, @NonNull T value,
                    @NonNull MessageDigest messageDigest);
    }
}
