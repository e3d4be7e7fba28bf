/*
 * A no-argument function object that attaches a CategoryLayoutChangeListener to the fragment's
 * product RecyclerView, so later layout passes can trigger a product refresh, and then returns
 * Unit.
 */
package app.products.coroutines;

import kotlin.jvm.internal.Lambda;
import app.databinding.ProductsListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AddLayoutChangeListenerAction extends Lambda implements Function0 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke() {
        CategoryProductsFragment2 fragment = this.fragment;
        // The binding is read at call time and dereferenced at once, so it must be set first; each
        // call adds one more listener.
        ProductsListBinding binding = fragment.binding;
        binding.recyclerView.addOnLayoutChangeListener(new CategoryLayoutChangeListener(fragment));
        return Unit.INSTANCE;
    }

    public AddLayoutChangeListenerAction(CategoryProductsFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
