/*
 * Chains several Transformations into one. transform runs them in iteration order, each taking the
 * previous result. The cache-key digest, equals and hashCode are all derived from the held
 * collection, and both constructors reject an empty one.
 */
package app.image.option;

import android.content.Context;
import android.support.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T> implements Transformation<T> {

    /**
     * Iteration order is both the order in which transformations are applied and the order of
     * their digest updates.
     */
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the given array without copying it, so later writes to that array
        // show through here.
        this.transformations = Arrays.asList(transformations);
    }

    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // The collection is stored as given, not copied.
        this.transformations = transformations;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                                 int outHeight) {
        // Trace with A then B on input r: A gives a, and r is never recycled. B then gives b, and
        // a is recycled only if it is neither r nor b. b is returned.
        Resource<T> previous = resource;

        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed =
                    transformation.transform(context, previous, outWidth, outHeight);
            // Intermediate results are released; the original input and the new result are kept.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        // This is the last transformation's output. It may be the original input if every step
        // returned its argument unchanged.
        return previous;
    }

    @Override
    public void update(@NonNull MessageDigest messageDigest) {
        // Each transformation adds its own key in turn, so the same transformations in a different
        // order feed the digest differently.
        for (Transformation<T> transformation : transformations) {
            transformation.update(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // Equality is delegated to the collections' equals, so two instances built from equal
            // lists of equal transformations compare equal.
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
