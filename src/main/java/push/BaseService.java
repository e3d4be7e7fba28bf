package push;

import android.app.Service;

/**
 * A push service that can tell whether queued jobs are still waiting.
 */
public abstract class BaseService extends Service {
    public abstract boolean hasPendingJobs();
}
