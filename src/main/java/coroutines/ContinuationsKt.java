/*
 * Picks the continuation to resume. intercepted uses the one returned by a CoroutineImpl's a()
 * method, and interceptedWith asks the Interceptor stored in an ExecutionContext under
 * Interceptor.KEY to wrap the continuation. Each falls back to the continuation it was given when
 * no replacement is found.
 */
package coroutines;

import coroutinecore.Continuation;
import coroutinecore.ExecutionContext;
import coroutinecore.Interceptor;

import kotlin.coroutines.experimental.jvm.internal.CoroutineImpl;

import org.jetbrains.annotations.NotNull;

public final class ContinuationsKt {
    @NotNull
    public static final <T extends Object>Continuation<T> intercepted(@NotNull Continuation<? super T> continuation) {
        // A continuation that is not a CoroutineImpl becomes null here and goes straight to the
        // fallback.
        CoroutineImpl impl = (CoroutineImpl)(!(continuation instanceof CoroutineImpl) ? null : continuation);
        Continuation result;
        if (impl != null) {
            Continuation it = impl.a();
            if (it != null) {
                result = it;
                return result;
            }
        }

        result = continuation;
        return result;
    }

    @NotNull
    public static final <T extends Object>Continuation<T> interceptedWith(@NotNull ExecutionContext context, @NotNull Continuation<? super T> continuation) {
        // A context with no interceptor, or an interceptor that returns null, leaves the given
        // continuation unchanged.
        Interceptor interceptor = context.get(Interceptor.KEY);
        Object result;
        if (interceptor != null) {
            Continuation it = interceptor.intercept(continuation);
            if (it != null) {
                result = it;
                return (Continuation)result;
            }
        }

        result = continuation;
        return (Continuation)result;
    }
}
