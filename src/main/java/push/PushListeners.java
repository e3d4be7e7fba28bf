package push;

/**
 * Listeners that PushService keeps for command results and jobs.
 */
public final class PushListeners {
    private PushListeners() {
    }

    public interface CommandListener {
    }

    public interface JobListener {
    }
}
