/*
 * Single-method callback that is handed a RedeemDialogFragment.
 */
package app.rewards.ui;

public interface ViewStateListener {
    void onStateChanged(RedeemDialogFragment dialog);
}
