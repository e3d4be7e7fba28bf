/*
 * Click listener for a product group row. It launches ProductGroupClickCoroutine with the listener
 * and group on the coroutine scope of the parent of the fragment that holds the row's view.
 */
package app.products;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleKt;
import app.products.coroutines.ProductsListView;
import com.melvotra.shop.data.ProductGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ProductGroupClickListener implements View.OnClickListener {
    public final View view;
    public final ProductsListView listener;
    public final ProductGroup product;

    public ProductGroupClickListener(View view, ProductsListView productsListView, ProductGroup productGroup) {
        this.view = view;
        this.listener = productsListView;
        this.product = productGroup;
    }

    @Override
    public final void onClick(View clickedView) {
        // Uses the view given at construction, not the clicked view argument.
        View itemView = this.view;
        ProductsListView productsListView = listener;
        ProductGroup group = product;
        Intrinsics.checkNotNullParameter(itemView, "$this_setOnItemClicked");
        Intrinsics.checkNotNullParameter(productsListView, "$listener");
        Intrinsics.checkNotNullParameter(group, "$product");
        try {
            // findFragment throws IllegalStateException when the view has no fragment, and
            // requireParentFragment throws it when that fragment has no parent. The scope is tied
            // to the parent's lifecycle, so the coroutine is cancelled when that lifecycle is
            // destroyed.
            Lifecycle lifecycle = FragmentManager.findFragment(itemView).requireParentFragment().getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "findFragment<Fragment>(t\u2026arentFragment().lifecycle");
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductGroupClickCoroutine(productsListView, group, null));
        } catch (IllegalStateException e) {
            Intrinsics.checkNotNullParameter(e.toString(), "message");
        }
    }
}
