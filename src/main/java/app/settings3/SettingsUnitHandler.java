/*
 * One-argument lambda that, on each call, refreshes the SettingsFragment binding with the current
 * user from ShopHelper. The boolean argument is never read.
 */
package app.settings3;

import com.melvotra.shop.ui.settings.SettingsFragment;

import app.inapp.core.ShopHelper;

import app.databinding.AccountBinding5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsUnitHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SettingsUnitHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(boolean value) {
        AccountBinding5 binding = this.fragment.binding;
        // binding acts as a late-initialized field. If it is still null,
        // UninitializedPropertyAccessException is thrown and the binding is not refreshed.
        if(binding != null) {
            binding.setUser(ShopHelper.getUser());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxes the argument, so a null value throws before the binding is touched. It returns
        // Unit.
        this.invoke(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }
}
