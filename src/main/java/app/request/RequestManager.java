/*
 * RequestBuilders for each supported model type are created here, each one bound to this manager
 * and its context. A started load is recorded as a request in a RequestTracker and as a target in
 * a TargetTracker. Lifecycle events drive both trackers, and a connectivity monitor restarts
 * failed requests when the network returns. Default options and default listeners are stored here
 * for later loads. Managers are linked through a TreeNode so that pausing or resuming can reach
 * descendants. The trackers and the options are guarded by this instance's lock.
 */
package app.request;

import manager.ConnectivityMonitor;
import manager.ConnectivityMonitorFactory;
import manager.Lifecycle;
import manager.LifecycleListener;
import manager.RequestTracker;
import manager.TargetTracker;
import manager.TreeNode;

import request.ImageOptions;
import request.Request;
import request.RequestListener;

import target.Target;
import target.ViewTarget;

import transition.Transition;

import gif.GifDrawable;

import imageutil.Util;

import engine.DiskCacheStrategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.view.View;

import com.bumptech.glide.Priority;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Starts and tracks loads for one lifecycle and pauses, resumes and clears them with it.
public class RequestManager implements LifecycleListener,
        ModelTypes<RequestBuilder<Drawable>> {

    /**
     * Posted to the main thread when the manager is built on a background thread, and removed
     * again in onDestroy.
     */
    public final Runnable updateViewRunnable = new UpdateViewRunnable(this);
    public final ImageLoader glide;
    public final Lifecycle lifecycle;
    @GuardedBy("this")
    public final TreeNode treeNode;
    @GuardedBy("this")
    public final RequestTracker requestTracker;
    public final Context context;
    @GuardedBy("this")
    public final TargetTracker targetTracker = new TargetTracker();
    /**
     * Bound to the main looper; it runs updateViewRunnable when construction happens off the main
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConnectivityMonitor connectivityMonitor;
    /**
     * Shared static option sets, applied by asBitmap, asGif and downloadOnly respectively.
     */
    public static final ImageOptions bitmapOptions =
            ImageOptions.decodeTypeOf(Bitmap.class).lock();

    public static final ImageOptions gifOptions =
            ImageOptions.decodeTypeOf(GifDrawable.class).lock();
    /**
     * Download-only loads cache the source data on disk, run at low priority and skip the memory
     * cache.
     */
    public static final ImageOptions downloadOnlyOptions =
            ImageOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)
                    .priority(Priority.LOW)
                    .skipMemoryCache(true);
    @GuardedBy("this")
    public ImageOptions requestOptions;
    /**
     * Copy-on-write list, so an iteration in progress keeps its snapshot even when listeners are
     * added during it.
     */
    public final CopyOnWriteArrayList<RequestListener<Object>> defaultRequestListeners;

    @SuppressWarnings("deprecation")
    public RequestManager(
            @NonNull ImageLoader imageLoader,
            @NonNull Lifecycle lifecycle,
            @NonNull TreeNode treeNode,
            @NonNull Context context) {
        // Delegates to the full constructor with a fresh RequestTracker and the loader's
        // connectivity factory.
        this(
                imageLoader,
                lifecycle,
                treeNode,
                new RequestTracker(),
                imageLoader.getConnectivityFactory(),
                context);
    }

    public RequestManager(
            ImageLoader glide,
            Lifecycle lifecycle,
            TreeNode treeNode,
            RequestTracker requestTracker,
            ConnectivityMonitorFactory connectivityFactory,
            Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.requestTracker = requestTracker;
        this.context = context;

        // Built with the application context; its listener restarts failed requests in this
        // manager's tracker when the network reconnects.
        connectivityMonitor =
                connectivityFactory.build(
                        context.getApplicationContext(),
                        new ConnectivityListener(requestTracker));

        // On a background thread the manager does not add itself to the lifecycle now; it posts
        // updateViewRunnable to the main thread instead. The connectivity monitor is added
        // directly in both cases.
        if (Util.isOnBackgroundThread()) {
            mainHandler.post(updateViewRunnable);
        } else {
            lifecycle.addListener(this);
        }
        lifecycle.addListener(connectivityMonitor);

        // A new CopyOnWriteArrayList is built from the registry's list, so adding defaults here
        // leaves the registry's list unchanged.
        defaultRequestListeners =
                new CopyOnWriteArrayList<>(glide.getRegistry().getDefaultRequestListeners());
        setRequestOptions(glide.getRegistry().getDefaultRequestOptions());

        // Registration with the loader comes last, after every field is set; onDestroy undoes it.
        glide.registerRequestManager(this);
    }

    /**
     * Returns this so calls can be chained; duplicates are not filtered.
     */
    public RequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        defaultRequestListeners.add(requestListener);
        return this;
    }

    /**
     * Returns the field itself, so callers see later additions.
     */
    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    @SuppressWarnings("unchecked")
    public synchronized void setRequestOptions(@NonNull ImageOptions toSet) {
        // Replaces any earlier defaults with a clone of the input that has autoClone applied,
        // unlike the merge path.
        requestOptions = toSet.clone().autoClone();
    }

    /** Layers the given options over the defaults used for all following loads. */
    @SuppressWarnings("PMD.UselessOverridingMethod")
    @NonNull
    public synchronized RequestManager addDefaultRequestOptions(ImageOptions toAdd) {
        // Merges into the current defaults rather than replacing them. Use setRequestOptions to
        // replace the defaults.
        mergeRequestOptions(toAdd);
        return this;
    }

    public synchronized boolean isPaused() {
        return requestTracker.isPaused();
    }

    public synchronized void pauseRequests() {
        requestTracker.pauseRequests();
    }

    public synchronized void resumeRequests() {
        requestTracker.resumeRequests();
    }

    /**
     * Unlike pauseAllRequests, this asserts that it runs on the main thread before it resumes this
     * manager and then each descendant.
     */
    public synchronized void resumeAllRequests() {
        Util.assertMainThread();
        resumeRequests();
        for (RequestManager requestManager : treeNode.getDescendants()) {
            requestManager.resumeRequests();
        }
    }

    public synchronized void restartRequests() {
        requestTracker.restartRequests();
    }

    /** Pauses the requests of this manager and of all its descendants. */
    public synchronized void pauseAllRequests() {
        pauseRequests();
        // Descendants come from this manager's TreeNode, so only managers under it in the tree are
        // paused.
        for (RequestManager requestManager : treeNode.getDescendants()) {
            requestManager.pauseRequests();
        }
    }

    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    /**
     * A method to return a request builder that loads bitmaps.
     */
    @CheckResult
    @NonNull
    public RequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class).apply(bitmapOptions);
    }

    /**
     * A method that will return a request builder for loading {@link GifDrawable}s.
     */
    @CheckResult
    @NonNull
    public RequestBuilder<GifDrawable> asGif() {
        return as(GifDrawable.class).apply(gifOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load2(@Nullable Bitmap bitmap) {
        // Every loadN overload goes through asDrawable, so all of them yield Drawable builders and
        // differ only in the model type passed to load.
        return asDrawable().load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load3(@Nullable Drawable drawable) {
        return asDrawable().load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load(@Nullable String string) {
        return asDrawable().load(string);
    }

    @CheckResult
    @Deprecated
    @Override
    public RequestBuilder<Drawable> load5(@Nullable URL url) {
        return asDrawable().load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load6(@Nullable Uri uri) {
        return asDrawable().load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load7(@Nullable File file) {
        return asDrawable().load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load4(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load8(@Nullable byte[] model) {
        return asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load9(@Nullable Object model) {
        return asDrawable().load(model);
    }

    /**
     * Returns a {@link RequestBuilder} that loads the data of a model as a {@link File}.
     */
    @NonNull
    @CheckResult
    public RequestBuilder<File> downloadOnly() {
        // The builder produces a File and uses the download-only options: disk caching of the
        // data, low priority and no memory cache.
        return as(File.class).apply(downloadOnlyOptions);
    }

    /**
     * Equivalent to {@code downloadOnly().load(model)}.
     *
     */
    @NonNull
    @CheckResult
    public RequestBuilder<File> downloadOnly(@Nullable Object model) {
        return downloadOnly().load(model);
    }

    @CheckResult
    @NonNull
    public <ResourceType> RequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Each call creates a new builder bound to this manager, the loader and the context.
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    /** Returns the current default set of options applied to all loads. */
    @SuppressWarnings("unchecked")
    public synchronized ImageOptions getRequestOptions() {
        return requestOptions;
    }

    @NonNull
    public <T> TransitionOptions<?, T> getTransitionOptions(Class<T> transcodeClass) {
        return glide.getRegistry().getTransitionOptions(transcodeClass);
    }

    @CheckResult
    @NonNull
    public RequestBuilder<File> asFile() {
        // asFile only skips the memory cache, while downloadOnly also sets the disk cache strategy
        // and low priority.
        return as(File.class).apply(ImageOptions.skipMemoryCacheOf(true));
    }

    /**
     * Clears the load previously started into the given view.
     *
     * @see #clear(Target)
     */
    public void clear(@NonNull View view) {
        // Wraps the view in a target that ignores any delivered resource, so the Target path can
        // find and clear the load tied to that view.
        clear(new NoOpViewTarget(view));
    }

    /**
     * Cancels any pending load for the given target.
     *
     * @see #clear(View)
     */
    public synchronized void clear(@Nullable Target<?> target) {
        // A null target is ignored.
        if (target == null) {
            return;
        }

        untrackOrDelete(target);
    }

    public synchronized boolean clearIfRemoved(@NonNull Target<?> target) {
        // Returns true when the target has no request or this manager's tracker removed it; false
        // means this tracker did not own the request.
        Request request = target.getRequest();
        // If the Target doesn't have a request, it's already been cleared.
        if (request == null) {
            return true;
        }

        // On success the target is untracked and unlinked from its request, so a later clear of
        // the same target returns true at once.
        if (requestTracker.clearRemoveAndRecycle(request)) {
            targetTracker.untrack(target);
            target.setRequest(null);
            return true;
        }

        return false;
    }

    private void untrackOrDelete(@NonNull Target<?> target) {
        boolean isOwnedByUs = clearIfRemoved(target);
        // Clear the request if no manager owns the target.
        if (!isOwnedByUs && !glide.removeFromManagers(target) && target.getRequest() != null) {
            Request request = target.getRequest();
            target.setRequest(null);
            request.clear();
        }
    }

    /**
     * Merges the given options into the default options of this {@link RequestManager}.
     *
     * @param toApply The {@link ImageOptions} to apply.
     */
    @NonNull
    public synchronized RequestManager applyRequestOptions(
            @NonNull ImageOptions toApply) {
        mergeRequestOptions(toApply);
        return this;
    }

    private synchronized void mergeRequestOptions(@NonNull ImageOptions toMerge) {
        // Layers toMerge over the current defaults through apply; requestOptions is always set by
        // the constructor before this can run.
        requestOptions = requestOptions.apply(toMerge);
    }

    public synchronized void track(@NonNull Target<?> target, @NonNull Request request) {
        // The target is tracked before its request runs, so lifecycle callbacks reach it for the
        // whole load.
        targetTracker.track(target);

        requestTracker.runRequest(request);
    }

    /**
     * Start resumes the paused requests and then tells the tracked targets.
     */
    @Override
    public synchronized void onStart() {
        resumeRequests();
        targetTracker.onStart();
    }

    /**
     * Stop pauses requests before telling the targets, so no load continues while the component is
     * stopped.
     */
    @Override
    public synchronized void onStop() {
        pauseRequests();
        targetTracker.onStop();
    }

    @Override
    public synchronized void onDestroy() {
        // Destroy order: notify targets, clear each target's request, drop the targets, clear the
        // remaining requests, then detach from the lifecycle, the handler and the loader, after
        // which this manager receives no further callbacks.
        targetTracker.onDestroy();
        for (Target<?> target : targetTracker.getAll()) {
            clear(target);
        }
        targetTracker.clear();

        requestTracker.clearRequests();
        lifecycle.removeListener(this);
        lifecycle.removeListener(connectivityMonitor);
        mainHandler.removeCallbacks(updateViewRunnable);
        glide.unregisterRequestManager(this);
    }

    @Override
    public synchronized String toString() {
        return super.toString() + "{tracker=" + requestTracker + ", treeNode=" + treeNode + "}";
    }

    private class ConnectivityListener implements ConnectivityMonitor.ConnectivityListener {
        @GuardedBy("RequestManager.this")
        public final RequestTracker requestTracker;

        public ConnectivityListener(@NonNull RequestTracker requestTracker) {
            this.requestTracker = requestTracker;
        }

        @Override
        public void onConnectivityChanged(boolean isConnected) {
            if (isConnected) {
                // Only a reconnect triggers a restart, and it takes the outer manager's lock, as
                // the @GuardedBy on the tracker requires.
                synchronized (RequestManager.this) {
                    requestTracker.restartFailedRequests();
                }
            }
        }
    }

    /**
     * Used only by clear(View); it ignores any resource delivered to it.
     */
    private static class NoOpViewTarget extends ViewTarget<View, Object> {

        public NoOpViewTarget(@NonNull View view) {
            super(view);
        }

        @Override
        public void onResourceReady(
                @NonNull Object resource, @Nullable Transition<? super Object> transition) {
            // Do nothing.
        }
    }
}
