/*
 * Turns a list of reward point tiers into display strings about point multipliers. Each tier
 * covers minimumThreshold up to maximumThreshold inclusive, and a null maximum means no upper
 * bound. findCurrentTierIndex picks the first tier containing the points. findNextConfig takes the
 * entry after it by list position, or the first entry when no tier matched. Every public method
 * returns an empty string for a null or empty list, and nothing here sorts the tiers.
 */
package app.rewards.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.currency.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import app.warning2.ResourceProvider;

import com.melvotra.shop.R;
import com.melvotra.shop.shared.RewardPointsConfig;

import java.util.Iterator;
import java.util.List;

public final class RewardMultiplierFormatter implements RewardPointsFormatter {
    public final CurrencyFormatter numberFormatter;
    public final ResourceProvider stringResolver;

    public RewardMultiplierFormatter(ResourceProvider stringResolver, CurrencyFormatter currencyFormatter) {
        this.stringResolver = stringResolver;
        this.numberFormatter = currencyFormatter;
    }

    @Override
    public final String formatEarnedPoints(List<RewardPointsConfig> configs, double points) {
        RewardPointsConfig config;
        if (configs == null || configs.isEmpty()) {
            return "";
        }
        Iterator<RewardPointsConfig> it = configs.iterator();
        while (true) {
            if (it.hasNext()) {
                config = it.next();
                Double maximum = config.maximumThreshold;
                // A null maximum becomes Double.MAX_VALUE, so the top tier accepts any amount at
                // or above its minimum.
                double maximumThreshold = maximum != null ? maximum.doubleValue() : Double.MAX_VALUE;
                boolean inRange = false;
                // Both bounds are inclusive: with tiers 0–100 and 100–500, 100 points matches the
                // first tier, because the loop stops there.
                if (config.minimumThreshold <= points && maximumThreshold >= points) {
                    inRange = true;
                }
                if (inRange) {
                    break;
                }
            } else {
                config = null;
                break;
            }
        }
        // When no tier matched, config is null and formatMultiplier turns that into an empty
        // string.
        return formatMultiplier(config != null ? Integer.valueOf(config.multiplierValue) : null);
    }

    @Override
    public final String formatExpiringPoints(List<RewardPointsConfig> list, double currentBasePoints) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        Integer currentTierIndex = findCurrentTierIndex(list, currentBasePoints);
        RewardPointsConfig nextConfig = findNextConfig(list, currentTierIndex);
        // Example with tiers 0–99 ×1, 100–499 ×2 and 500+ ×3: at 150 points the current index is 1
        // and the next tier starts at 500, so the text gets 500 − 150 = 350 and multiplier 3. At
        // 600 points there is no next tier and the result is empty.
        return nextConfig != null ? this.stringResolver.getFormattedString(R.string.reward_point_multiplier_cart, this.numberFormatter.formatDouble(Double.valueOf(nextConfig.minimumThreshold - currentBasePoints), false), Integer.valueOf(nextConfig.multiplierValue)) : "";
    }

    @Override
    public final String formatPointsBalance(List<RewardPointsConfig> list, double currentBasePoints) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        Integer currentTierIndex = findCurrentTierIndex(list, currentBasePoints);
        // Without a matching tier there is no current minimum to show, so nothing is produced.
        if (currentTierIndex == null) {
            return "";
        }
        int intValue = currentTierIndex.intValue();
        RewardPointsConfig nextConfig = findNextConfig(list, Integer.valueOf(intValue));
        RewardPointsConfig currentConfig = list.get(intValue);
        // With the tiers 0–99 ×1, 100–499 ×2 and 500+ ×3, 150 points fills the next-tier text with
        // 100, 2, 350 and 3. At 600 points the top-tier text is used instead, with 500 and 3.
        return nextConfig != null ? this.stringResolver.getFormattedString(R.string.reward_point_multiplier_product_listing, this.numberFormatter.formatDouble(Double.valueOf(currentConfig.minimumThreshold), false), Integer.valueOf(currentConfig.multiplierValue), this.numberFormatter.formatDouble(Double.valueOf(nextConfig.minimumThreshold - currentBasePoints), false), Integer.valueOf(nextConfig.multiplierValue)) : this.stringResolver.getFormattedString(R.string.reward_point_max_multiplier_product_listing, this.numberFormatter.formatDouble(Double.valueOf(currentConfig.minimumThreshold), false), Integer.valueOf(currentConfig.multiplierValue));
    }

    @Override
    public final String formatRedeemablePoints(List<RewardPointsConfig> list, double currentBasePoints) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        Integer currentTierIndex = findCurrentTierIndex(list, currentBasePoints);
        // Shows the next tier's multiplier. Below every tier this is the first entry's multiplier,
        // and in the last tier the result is empty.
        RewardPointsConfig nextConfig = findNextConfig(list, currentTierIndex);
        return formatMultiplier(nextConfig != null ? Integer.valueOf(nextConfig.multiplierValue) : null);
    }

    public final String formatMultiplier(Integer multiplier) {
        if (multiplier == null) {
            return "";
        }
        return this.stringResolver.getFormattedString(R.string.reward_multiplier_value, multiplier);
    }

    // Index of the first tier whose threshold range contains the points, or null.
    public final Integer findCurrentTierIndex(List<RewardPointsConfig> list, final double points) {
        Function1 matcher = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                RewardPointsConfig item = (RewardPointsConfig) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                double minimum = item.minimumThreshold;
                boolean matches = false;
                if (points >= minimum) {
                    Double maximum = item.maximumThreshold;
                    if (points <= (maximum != null ? maximum.doubleValue() : Double.MAX_VALUE)) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            }
        };
        Intrinsics.checkNotNullParameter(list, "<this>");
        int size = list.size();
        // A plain index loop from the start, so the earliest matching tier wins when tiers
        // overlap.
        for (int index = 0; index < size; index++) {
            if ((Boolean) matcher.invoke(list.get(index))) {
                return index;
            }
        }
        return null;
    }

    public final RewardPointsConfig findNextConfig(List<RewardPointsConfig> list, Integer index) {
        if (index == null) {
            // Points that fall in no tier, for example below the lowest minimum, get the first
            // entry as the tier to reach.
            return CollectionsKt.firstOrNull(list);
        }
        // The last index has no successor, so the final tier yields null.
        if (index.intValue() < list.size() - 1) {
            return list.get(index.intValue() + 1);
        }
        return null;
    }
}
