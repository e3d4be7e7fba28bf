/*
 * An endless-scroll listener for the category products grid that fills in the hooks
 * EndlessScrollListener declares. Loading state comes from the view model's refreshing flag, and a
 * last page is never reported. Load-more requests the next page of the fragment's category with
 * its filters. Each time scrolling settles, it also asks the fragment to refresh its products.
 */
package app.products.coroutines;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ProductsListBinding;
import app.product.base.EndlessScrollListener;
import com.melvotra.shop.products.product_filters.FilterDataModel;
import com.melvotra.shop.products.products_list.ProductsListViewModel;

public final class NextPageScrollListener extends EndlessScrollListener {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final boolean isLoading() {
        // Only an exact TRUE counts as loading, so a null refreshing value allows paging.
        return Intrinsics.areEqual(fragment.getProductsViewModel().isRefreshing().getValue(), Boolean.TRUE);
    }

    // Requests the next page unless one is already being shown as loading.
    @Override
    public final void onLoadMore() {
        CategoryProductsFragment2 fragment = this.fragment;
        ProductsListBinding binding = fragment.binding;
        View progressNextPage = binding.progressBar;
        // A visible progress bar blocks duplicate page requests.
        if (progressNextPage.getVisibility() != View.VISIBLE) {
            ProductsListViewModel model = fragment.getProductsViewModel();
            long categoryId = fragment.categoryId;
            long level3CategoryId = fragment.megaCategoryId;
            FilterDataModel filterModel = fragment.filterModel;
            // The page counter lives on the view model and is incremented before the call; for
            // example, 1 becomes 2 and page 2 is requested. megaCategoryId is passed as the
            // level-three id.
            model.loadProducts(++model.pageLoadState, categoryId, level3CategoryId, filterModel);
        }
    }

    public NextPageScrollListener(GridLayoutManager layoutManager, CategoryProductsFragment2 fragment) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final boolean isLastPage() {
        // This reports that more pages exist whatever a response contains.
        return false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A refresh runs on every return to idle, after the base class has handled the state
        // change.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.refreshProducts();
        }
    }
}
