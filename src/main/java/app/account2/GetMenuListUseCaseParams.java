/*
 * Immutable input for the menu use case: reward points text and referral bonus text, with
 * value-based toString, equals and hashCode.
 */
package app.account2;

import kotlin.jvm.internal.Intrinsics;

public final class GetMenuListUseCaseParams {
    public final String rewardPoints;
    public final String referralBonus;

    public GetMenuListUseCaseParams(final String rewardPoints, final String referralBonus) {
        // Only referralBonus is checked, so rewardPoints may be null; equals and hashCode both
        // allow for that.
        Intrinsics.checkNotNullParameter(referralBonus, "referralBonus");
        this.rewardPoints = rewardPoints;
        this.referralBonus = referralBonus;
    }

    @Override
    public String toString() {
        return "GetMenuListUseCaseParams(rewardPoints=" + this.rewardPoints + ", referralBonus=" + this.referralBonus + ')';
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMenuListUseCaseParams)) {
            return false;
        }
        final GetMenuListUseCaseParams getMenuListUseCaseParams = (GetMenuListUseCaseParams) obj;
        // Intrinsics.areEqual is null-safe, so two instances that both have null rewardPoints and
        // equal bonuses compare equal.
        return Intrinsics.areEqual(rewardPoints, getMenuListUseCaseParams.rewardPoints) && Intrinsics.areEqual(this.referralBonus, getMenuListUseCaseParams.referralBonus);
    }

    @Override
    public int hashCode() {
        // The points hash is multiplied by 31 and added to the bonus hash; with null rewardPoints
        // its term is 0, so the result is just referralBonus.hashCode().
        return this.referralBonus.hashCode() + (this.rewardPoints == null ? 0 : this.rewardPoints.hashCode()) * 31;
    }
}
