/*
 * Immutable pair of the current active referee count and the active queue limit, compared by value
 * on both fields. buildRefereeCard uses it for the active/limit counter and to decide when the
 * loading indicator appears.
 */
package app.referral3;


public final class RefereeQueue {
    public final int totalActive;
    public final int activeQueueLimit;

    public RefereeQueue(int totalActive, int activeQueueLimit) {
        this.totalActive = totalActive;
        this.activeQueueLimit = activeQueueLimit;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RefereeQueue(totalActive=");
        builder.append(this.totalActive);
        builder.append(", activeQueueLimit=");
        return builder.append(this.activeQueueLimit).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefereeQueue)) {
            return false;
        }
        RefereeQueue refereeQueue = (RefereeQueue) obj;
        if (this.totalActive != refereeQueue.totalActive) {
            return false;
        }
        return this.activeQueueLimit == refereeQueue.activeQueueLimit;
    }

    @Override
    public final int hashCode() {
        // For example, totalActive 3 with limit 5 gives 3*31+5 = 98.
        return (this.totalActive * 31) + this.activeQueueLimit;
    }
}
