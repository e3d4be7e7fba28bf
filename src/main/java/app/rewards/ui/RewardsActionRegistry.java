/*
 * Single-method hook that is handed a RewardsTransactionFragment to register.
 */
package app.rewards.ui;

public interface RewardsActionRegistry {
    void register(RewardsTransactionFragment fragment);
}
