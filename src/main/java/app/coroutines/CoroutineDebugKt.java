/*
 * Coroutine hooks with no effect of their own: intercepted returns its argument cast to the wanted
 * type and applies no interceptor, and both probe methods have empty bodies.
 */
package app.coroutines;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

import continuation.Continuation;

public final class CoroutineDebugKt {
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <T> Continuation<T> intercepted(@NotNull Continuation<? super T> completion) {
        return (Continuation<T>) completion;
    }

    @SinceKotlin(version = "1.3")
    public static final void probeCoroutineCreated(@NotNull Continuation<?> frame) {
    }

    @SinceKotlin(version = "1.3")
    public static final void probeCoroutineResumed(@NotNull Continuation<?> frame) {
    }
}
