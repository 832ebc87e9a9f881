/*
 * Runs a suspending block on the calling thread: it passes the block and a new
 * BlockingContinuation to ContinuationKt.startCoroutine, then blocks in awaitResult until that
 * continuation's resumeWith stores a result.
 */
package app.coroutines;

import util.Unit;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

import continuation.Continuation;
import continuation.ContinuationKt;
import function.Converter;

public final class RunSuspendKt {
    @SinceKotlin(version = "1.3")
    public static final void runSuspend(@NotNull Converter<? super Continuation<? super Unit>, ? extends Object> block) throws InterruptedException {
        BlockingContinuation blockingContinuation = new BlockingContinuation();
        ContinuationKt.startCoroutine(block, blockingContinuation);
        blockingContinuation.awaitResult();
    }
}
