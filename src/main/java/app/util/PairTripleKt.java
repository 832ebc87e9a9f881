/*
 * Small Kotlin tuple helpers: one builds a Pair, and the others flatten a Pair or Triple into a
 * list in first, second, third order. For example, pair(1, 2) becomes [1, 2].
 */
package app.util;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PairTripleKt {
    @NotNull
    public static final <A, B> Pair<A, B> pair(A a, B b) {
        return new Pair<>(a, b);
    }

    @NotNull
    public static final <T> List<T> toList(@NotNull Pair<? extends T, ? extends T> pair) {
        // Only the tuple itself is null-checked; null elements pass into the list as they are.
        Intrinsics.checkParameterIsNotNull(pair, "$this$toList");
        return CollectionsKt.listOf(pair.getFirst(), pair.getSecond());
    }

    @NotNull
    public static final <T> List<T> toList(@NotNull Triple<? extends T, ? extends T, ? extends T> triple) {
        Intrinsics.checkParameterIsNotNull(triple, "$this$toList");
        return CollectionsKt.listOf(triple.getFirst(), triple.getSecond(), triple.getThird());
    }
}
