/*
 * Holder of a campaign's display limits. The constructor copies seven arguments into public final
 * fields without checking any of them.
 */
package campaign;

/**
 * How often and when a triggered campaign may be shown.
 */
public final class CampaignLimits {
    public final long maxCount;
    public final long showDelay;
    public final long minimumDelay;
    public final boolean shouldSupportOffline;
    public final long maxSyncDelay;
    public final long priority;
    public final boolean shouldIgnoreDnd;

    /**
     * Arguments are positional, and five of them are long, so swapping two long arguments still
     * compiles.
     */
    public CampaignLimits(long maxCount, long showDelay, long minimumDelay, boolean shouldSupportOffline,
            long maxSyncDelay, long priority, boolean shouldIgnoreDnd) {
        this.maxCount = maxCount;
        this.showDelay = showDelay;
        this.minimumDelay = minimumDelay;
        this.shouldSupportOffline = shouldSupportOffline;
        this.maxSyncDelay = maxSyncDelay;
        this.priority = priority;
        this.shouldIgnoreDnd = shouldIgnoreDnd;
    }
}
