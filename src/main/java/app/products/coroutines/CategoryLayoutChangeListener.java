/*
 * A layout-change listener on the products list that asks the fragment to refresh its products
 * after each layout pass. The refresh is gated on the products view model's loading-more state and
 * on the selected level-two category matching the fragment's categoryId.
 */
package app.products.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.data.Category;

public final class CategoryLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CategoryProductsFragment2 fragment;

    // Refreshes only when loading has finished and this fragment's sub-category is the selected one.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        CategoryProductsFragment2 fragment = this.fragment;
        // Only an exact FALSE passes this check, so a null value counts as still loading and
        // blocks the refresh.
        boolean notLoading = Intrinsics.areEqual(fragment.getProductsViewModel().getLoadingMore().getValue(), Boolean.FALSE);
        boolean shouldRefresh = false;
        if (notLoading) {
            Category category = fragment.getCategoryViewModel().getL2Category().getValue();
            // A null selection also blocks the refresh. For example, a selected id of 12 with
            // categoryId 12 refreshes, and a selected id of 13 does not.
            shouldRefresh = category != null && category.getId() == fragment.categoryId;
        }
        if (shouldRefresh) {
            fragment.refreshProducts();
        }
    }

    public CategoryLayoutChangeListener(CategoryProductsFragment2 fragment) {
        this.fragment = fragment;
    }
}
