package app.image.pipeline;

public final class ReferenceCleanupRunnable
        implements Runnable {
    public final ActiveResources cache;

    public ReferenceCleanupRunnable(ActiveResources cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        ActiveResources cache = this.cache;

        // Blocks on the reference queue and releases every reference that gets cleared.
        while (true) {
            try {
                while (true) {
                    cache.cleanupReference((ActiveResources.ResourceWeakReference) cache.referenceQueue.remove());
                }
            } catch (InterruptedException ex) {
                // An interruption restores the thread's interrupt flag and ends the loop.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
