/*
 * Lets a thread block until a coroutine finishes. resumeWith stores the outcome under this
 * object's lock and wakes all waiters; awaitResult waits on the same lock until the outcome is
 * non-null, then passes it to ResultKt.throwOnFailure. The context is always the empty coroutine
 * context.
 */
package app.coroutines;

import util.ResultKt;
import util.Unit;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import continuation.Continuation;
import continuation.CoroutineContext;

public final class BlockingContinuation implements Continuation<Unit> {
    @Nullable
    public Result<Unit> result;

    @NotNull
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Nullable
    public final Result<Unit> getResult() {
        return this.result;
    }

    public final void setResult(@Nullable Result<Unit> result) {
        this.result = result;
    }

    public final void awaitResult() throws InterruptedException {
        synchronized (this) {
            Result<Unit> result;
            // block until resumeWith has stored a result
            while (true) {
                result = this.result;
                if (result != null) {
                    break;
                }
                // The wait sits in a loop, so the field is checked again after each wake-up, and a
                // spurious wake-up does not end the wait.
                wait();
            }
            ResultKt.throwOnFailure(result.unboxImpl());
        }
    }

    @Override
    public void resumeWith(@NotNull Object obj) {
        synchronized (this) {
            this.result = Result.boxImpl(obj);
            notifyAll();
            Unit unit = Unit.INSTANCE;
        }
    }
}
