/*
 * Two no-argument callbacks, one for cancellation and one for refresh.
 */
package app.order.track;

public interface TrackingCallbacks {
    void onCancelled();

    void onRefresh();
}
