package app.referral3;

import android.view.View;

import app.databinding.ReferralBinding4;

import com.melvotra.shop.referral.v3.referrals.ReferralsV3Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingVisibilityHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ReferralsV3Fragment fragment;

    public LoadingVisibilityHandler(ReferralsV3Fragment referralsV3Fragment) {
        super(1);
        this.fragment = referralsV3Fragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        updateVisibility(bool);
        return Unit.INSTANCE;
    }

    /**
     * Only a true value (the first page came back empty) changes the views: the no-referral header
     * and the content view are shown. A false value leaves both as they are.
     */
    public final void updateVisibility(Boolean bool) {
        if (bool.booleanValue()) {
            ReferralBinding4 binding = this.fragment.binding;
            if (binding == null) {
                // The binding must be set before this runs, or the call fails here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.headerBinding.getRoot().setVisibility(View.VISIBLE);
            ReferralBinding4 binding1 = this.fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.contentBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
