/*
 * One-argument lambda bound to SettingsFragment. When invoked with a boolean, it logs a
 * CLICKED_REWARDS_INFO screen event through the fragment's eventLogger and opens
 * RewardsPolicySheet, passing the boolean through to it.
 */
package app.settings3;

import androidx.fragment.app.FragmentManager;

import app.analytics.ShopView;

import com.melvotra.shop.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.rewards.ui.RewardsPolicySheet;

public final class RewardsInfoClickHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public RewardsInfoClickHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(boolean value) {
        ShopView eventLogger = this.fragment.eventLogger;
        // eventLogger acts as a late-initialized field. If it is still null, nothing is logged or
        // shown, and UninitializedPropertyAccessException is thrown.
        if(eventLogger != null) {
            // Mask 30: the remaining arguments take their default values
            ShopView.ShopViewDefaults.trackScreen$default(eventLogger, "CLICKED_REWARDS_INFO", false, false, false, null, 30, null);
            RewardsPolicySheet.Companion companion = RewardsPolicySheet.Companion;
            // The sheet is added to the fragment manager that hosts SettingsFragment, not to the
            // fragment's own child manager.
            FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
            companion.show(fragmentManager, value);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
    }

    @Override
    public final Object invoke(Object value) {
        // Generic Function1 entry that unboxes its argument, so a null or non-Boolean value throws
        // before anything runs. It always returns Unit.
        this.invoke(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }
}
