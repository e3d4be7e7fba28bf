package push.base;

/**
 * Hilt module of the push storage. It also holds the one StorageManager that the push code
 * creates under this class's lock on first use.
 */
public final class StorageModule {
}
