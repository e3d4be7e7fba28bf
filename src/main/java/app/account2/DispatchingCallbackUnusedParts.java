// Code taken out of DispatchingCallback because nothing calls it: the tab-title callback of
// CategoryProductsFragment, whose own lambda (TabLayoutMediator in that fragment) does the same.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.account2;

import com.google.android.material.tabs.TabLayout;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;
import kotlin.jvm.internal.Intrinsics;

final class DispatchingCallbackUnusedParts {

    @Override
    public final void c(TabLayout.g_2 tab, int position) {
        CategoryProductsFragment fragment = (CategoryProductsFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CategoryProductsFragment.CategoryPagerAdapter adapter = fragment.pagerAdapter;
        Category category;
        String title;
        // The title is null when there is no adapter yet or no category at that position.
        if (adapter != null && (category = adapter.getCategory(position)) != null) {
            title = category.name;
        } else {
            title = null;
        }
        tab.b(title);
    }
}
