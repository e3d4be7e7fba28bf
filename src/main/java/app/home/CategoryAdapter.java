/*
 * Shows a list of categories in a RecyclerView. The ListAdapter base diffs submitted lists with an
 * AddressDiffCallback, onCreateViewHolder inflates a data-bound row, and onBindViewHolder gives
 * each row its Category and a CategoryClickListener. A click reaches the onCategoryClick function
 * with the category and the row's current adapter position.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.address.tasks.AddressDiffCallback;
import app.databinding.CategoryItemBinding2;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends ListAdapter<Category, CategoryAdapter.CategoryViewHolder> {
    public final Function2<Category, Integer, Unit> onCategoryClick;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding2 binding;

        public CategoryViewHolder(CategoryItemBinding2 categoryItemBinding) {
            super(categoryItemBinding.getRoot());
            this.binding = categoryItemBinding;
        }
    }

    public CategoryAdapter(Function2<? super Category, ? super Integer, Unit> onCategoryClick) {
        super(new AddressDiffCallback(2));
        // The cast narrows the wildcard type; the function is only ever invoked here with a
        // Category and an Integer, so the stored reference behaves the same.
        this.onCategoryClick = (Function2<Category, Integer, Unit>) onCategoryClick;
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated with attachToParent false because RecyclerView adds the view to the
        // list itself.
        CategoryItemBinding2 categoryItemBinding2 = (CategoryItemBinding2) DataBindingUtil.inflate(from, R.layout.category_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(categoryItemBinding2, "inflate(layoutInflater, parent, false)");
        return new CategoryViewHolder(categoryItemBinding2);
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        Category item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        categoryViewHolder.binding.setCategory(item);
        // A fresh listener is set on each bind so it captures the item this holder now shows.
        categoryViewHolder.binding.container.setOnClickListener(new CategoryClickListener(this, item, categoryViewHolder));
        // Applies the bound values at once, so the row shows the new category before it is laid
        // out rather than on the next frame.
        categoryViewHolder.binding.executePendingBindings();
    }
}
