/*
 * Displays a list of Category values as rows, each showing the category's name and, through a
 * nested adapter, its children. RecyclerView calls onCreateViewHolder to inflate a
 * CategoryBinding2 row and wrap it in CategoryViewHolder. It then calls onBindViewHolder to fill
 * that row from the item at the given position. The list itself is handed to ListAdapter, which
 * diffs it with an ItemDiffCallback.
 */
package app.categories;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.ItemDiffCallback;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CategoryBinding2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.melvotra.shop.data.Category;

public final class CategoryAdapter extends ListAdapter {

    /**
     * Not called within this class; each row's CategoryClickAction receives the adapter itself,
     * from which this field is publicly readable.
     */
    public final Function2<Category, Category, Unit> onItemClick;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryBinding2 binding;


        public CategoryViewHolder(CategoryBinding2 categoryBinding) {
            super(categoryBinding.getRoot());
            this.binding = categoryBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Category item = (Category) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        holder.binding.setSubtitle(item.getName());
        Log.d("categ111",item.getName());
        holder.binding.setCategories(item.getChildren());
        Log.d("categ111", String.valueOf(item.getChildren()));
        // A fresh nested adapter is built on every bind, with a click action holding both this
        // adapter and this position's category, so a recycled row never keeps the action of its
        // earlier item.
        holder.binding.setItem(new app.home.CategoryAdapter(new CategoryClickAction(this, item)));
        // Applies the bindings now rather than on the next frame, so the recycled row shows the
        // new item before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        CategoryBinding2 item = CategoryBinding2.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(item, "inflate(layoutInflater, parent, false)");
        return new CategoryViewHolder(item);
    }

    public CategoryAdapter(Function2<? super Category, ? super Category, Unit> onItemClick) {
        super(new ItemDiffCallback(1));
        // The unchecked cast narrows the wildcard parameter to the field's exact type; a function
        // accepting any supertype of Category still accepts Category arguments.
        this.onItemClick = (Function2<Category, Category, Unit>) onItemClick;
    }
}
