package task;

/**
 * What an SDK task reports when it has run: whether its work went through.
 */
public final class TaskResult {
    public boolean isSuccess;
}
