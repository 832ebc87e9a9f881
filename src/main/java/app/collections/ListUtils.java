package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new modifiable list holding the array's elements in order. */
    public static <T> List<T> arrayToList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
