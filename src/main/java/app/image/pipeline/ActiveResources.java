/*
 * Tracks resources in use by key, holding each through a weak reference registered on one shared
 * reference queue. activate stores a new reference under its key and clears any reference it
 * replaces. The constructor starts a background thread running ReferenceCleanupRunnable over this
 * object, which passes each reference the garbage collector enqueues to cleanupReference. That
 * method drops the map entry and, only when the reference kept the inner resource, wraps it in a
 * new EngineResource and hands it to the listener. activate and cleanupReference change the map
 * only while holding this object's monitor.
 */
package app.image.pipeline;

import g8.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ActiveResources {
    /**
     * Maps each Key to its ResourceWeakReference; the raw type means entries are cast when read
     * back.
     */
    public final HashMap activeResources;
    public final ReferenceQueue<EngineResource<?>> referenceQueue;
    public final boolean isCacheEnabled;
    public EngineResource.ResourceListener listener;

    public ActiveResources() {
        // The executor is kept only as a local; its single thread blocks on referenceQueue until
        // interrupted.
        Executor monitorClearedResourcesExecutor = Executors.newSingleThreadExecutor(new CacheThreadFactory());
        this.activeResources = new HashMap<>();
        this.referenceQueue = new ReferenceQueue<>();
        this.isCacheEnabled = false;
        // Started last, once the map and queue exist, because the loop reads referenceQueue
        // straight away.
        monitorClearedResourcesExecutor.execute(new ReferenceCleanupRunnable(this));
    }

    public final synchronized void activate(Key key, EngineResource<?> resource) {
        HashMap cache = this.activeResources;
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(key, resource, this.referenceQueue, this.isCacheEnabled);

        // put returns the reference previously stored for this key. Clearing it before the
        // collector does means it is not enqueued later, so it can't reach cleanupReference and
        // remove the newer entry under the same key. Nulling its resource also ensures nothing
        // would be released from it.
        ResourceWeakReference removed = (ResourceWeakReference) cache.put(key, resourceWeakReference);
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }
    }

    /**
     * Runs on the cleanup thread for each enqueued reference. Removal is by key, under the lock,
     * while the listener is called after the lock is released, so listener code never runs holding
     * this monitor.
     */
    public final void cleanupReference(ResourceWeakReference ref) {
        Resource<?> newResource;
        synchronized (this) {
            this.activeResources.remove(ref.key);

            // References that are not cacheable, or that kept no resource (null), stop here with
            // only their map entry removed.
            if (!ref.isCacheable || (newResource = ref.resource) == null) {
                return;
            }
        }
        // The EngineResource the reference pointed to has been collected, so the kept inner
        // resource is rewrapped in a fresh one for the listener.
        EngineResource<?> result = new EngineResource<>(newResource, true, false, ref.key, listener);
        listener.onResourceReleased(ref.key, result);
    }

    /**
     * Weak reference to an EngineResource that also keeps its key and, optionally, a strong link
     * to the inner resource so it can outlive the wrapper.
     */
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final Key key;
        public Resource<?> resource;
        public final boolean isCacheable;

        public ResourceWeakReference(Key key, EngineResource<?> r,
                                     ReferenceQueue<? super EngineResource<?>> queue, boolean isCacheEnabled) {
            super(r, queue);
            Objects.requireNonNull(key, "Argument must not be null");
            this.key = key;
            Resource<?> newResource;

            // The inner resource is held strongly only when the resource is cacheable and caching
            // is enabled; then a null r.resource fails here with NullPointerException. Otherwise
            // the field is null.
            newResource = (r.isCacheable && isCacheEnabled) ? (Resource<?>) Objects.requireNonNull(r.resource, "Argument must not be null") : null;


            this.resource = newResource;
            isCacheable = r.isCacheable;
        }

    }
}
