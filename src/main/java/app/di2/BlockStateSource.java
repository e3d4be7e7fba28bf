/*
 * Four device and build checks, each answering with a BlockResult rather than a boolean.
 */
package app.di2;

public interface BlockStateSource {
    public abstract BlockResult isCloneApp();

    public abstract BlockResult isEmulator();

    public abstract BlockResult isRootedDevice();

    public abstract BlockResult isReleaseDebuggableApp();
}
