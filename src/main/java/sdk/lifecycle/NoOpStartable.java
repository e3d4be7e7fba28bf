package sdk.lifecycle;

import app.lifecycle.Startable;

/**
 * A {@link Startable} that does nothing
 */
public final class NoOpStartable implements Startable {
    public NoOpStartable() {
    }

    /**
     * Both lifecycle calls do nothing, so this can fill a Startable slot without side effects.
     */
    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
