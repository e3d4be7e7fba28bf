/*
 * Contract for turning a points amount into display text in four contexts: balance, expiring,
 * redeemable and earned. Each method receives the same RewardPointsConfig list along with the
 * amount.
 */
package app.rewards.ui;

import com.melvotra.shop.shared.RewardPointsConfig;

import java.util.List;

public interface RewardPointsFormatter {
    String formatPointsBalance(List<RewardPointsConfig> config, double points);

    String formatExpiringPoints(List<RewardPointsConfig> config, double points);

    String formatRedeemablePoints(List<RewardPointsConfig> config, double points);

    String formatEarnedPoints(List<RewardPointsConfig> config, double points);
}
