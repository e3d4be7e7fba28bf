package app.errors;

/**
 * Reported by an order's ETA source when the order can no longer be tracked; the tracker then
 * tells its collector and stops polling.
 */
public final class TrackingStoppedException extends Exception {
}
