/*
 * Moves the fragment's pager to a fixed tab without animation. TabSelectionHandler posts it with a
 * delay, so the binding is read when it runs.
 */
package app.categoryproducts;

import com.melvotra.shop.products.category_products.CategoryProductsFragment;

import app.databinding.CategoryProductsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTabRunnable implements Runnable {
    public ScrollToTabRunnable(CategoryProductsFragment fragment, int index) {
        this.fragment = fragment;
        this.tabIndex = index;
    }

    @Override
    public final void run() {
        CategoryProductsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached; it only marks that the branch ends after the exception thrown above.
            throw null;
        }
        binding.viewPager.setCurrentItem(tabIndex, false);
    }

    public final CategoryProductsFragment fragment;
    public final int tabIndex;
}
