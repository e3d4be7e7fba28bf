/*
 * Reacts to a requested tab index. An index of -1 and the pager's current item are ignored; any
 * other index is applied by posting a ScrollToTabRunnable with a 50 ms delay.
 */
package app.categoryproducts;

import com.melvotra.shop.products.category_products.CategoryProductsFragment;

import app.databinding.CategoryProductsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TabSelectionHandler extends Lambda implements Function1 {

    public TabSelectionHandler(CategoryProductsFragment categoryProductsFragment) {
        super(1);
        this.fragment = categoryProductsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // Any index above 0 raises hasPendingSelection, which CategoryPageChangeCallback uses to
        // hold back the page-0 category log. Nothing here clears it, and the flag is set even when
        // the scroll is skipped below.
        if (index > 0) {
            this.fragment.hasPendingSelection = true;
        }
        if (index != -1) {
            CategoryProductsBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (index == binding.viewPager.getCurrentItem()) {
                return Unit.INSTANCE;
            }
        } else {
            return Unit.INSTANCE;
        }
        CategoryProductsBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewPager.postDelayed(new ScrollToTabRunnable(this.fragment, index), 50L);
        return Unit.INSTANCE;
    }

    public final CategoryProductsFragment fragment;
}
