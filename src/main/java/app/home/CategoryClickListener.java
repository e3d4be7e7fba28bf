/*
 * Click handler for one category row. It keeps the adapter, the bound category and the row's
 * holder, and on click calls the adapter's onCategoryClick with the category and the holder's
 * adapter position.
 */
package app.home;

import android.view.View;

import com.melvotra.shop.data.Category;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Category item;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter categoryAdapter, Category category, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.item = category;
        this.holder = categoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.adapter;
        Category category = this.item;
        CategoryAdapter.CategoryViewHolder categoryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(category, "$item");
        Intrinsics.checkNotNullParameter(categoryViewHolder, "this$1");
        // The position is read at click time, so it reflects moves since the row was bound; it is
        // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        categoryAdapter.onCategoryClick.invoke(category, Integer.valueOf(categoryViewHolder.getAdapterPosition()));
    }
}
