package app.di2;

/**
 * Every getter returns a BlockResult, either Blocked with a code or Unblocked.
 */
public interface BlockStateSource {
    public abstract BlockResult getState();

    public abstract BlockResult getPendingState();

    public abstract BlockResult getCachedState();

    public abstract BlockResult getDefaultState();
}
