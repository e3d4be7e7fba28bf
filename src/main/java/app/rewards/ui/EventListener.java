/*
 * Single-method callback that is handed a RewardsRedeemDialog.
 */
package app.rewards.ui;

public interface EventListener {
    void onEventSelected(RewardsRedeemDialog dialog);
}
