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
                // The loop has no exit; an interruption only restores the thread's interrupt flag.
                Thread.currentThread().interrupt();
            }
        }
    }
}
