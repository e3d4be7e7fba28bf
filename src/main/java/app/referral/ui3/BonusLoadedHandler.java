/*
 * Receives a loaded ReferralBonus for IncreaseRewardsFragment and fills the fragment's binding. A
 * new IncreaseBonusAdapter, built from the fragment's view model and the bonus list, is passed
 * through setUser, and then the bonus itself is set.
 */
package app.referral.ui3;

import app.databinding.ReferralBonusBinding;
import com.melvotra.shop.referral.v3.data.ReferralBonus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BonusLoadedHandler extends Lambda implements Function1 {
    public final IncreaseRewardsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ReferralBonus referralBonus = (ReferralBonus) obj;
        Intrinsics.checkNotNullParameter(referralBonus, "it");
        IncreaseRewardsFragment increaseRewardsFragment = this.fragment;
        ReferralBonusBinding referralBonusBinding = increaseRewardsFragment.binding;
        // binding is a late-initialized field, so reading it before assignment throws
        // UninitializedPropertyAccessException instead of continuing with null.
        if (referralBonusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        referralBonusBinding.setUser(new IncreaseBonusAdapter(increaseRewardsFragment.getViewModel(), referralBonus.getBonuses()));
        // The field is read again rather than reused, and is checked the same way before the bonus
        // is set.
        ReferralBonusBinding secondBinding = this.fragment.binding;
        if (secondBinding != null) {
            secondBinding.setReferralBonus(referralBonus);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public BonusLoadedHandler(IncreaseRewardsFragment increaseRewardsFragment) {
        super(1);
        this.fragment = increaseRewardsFragment;
    }
}
