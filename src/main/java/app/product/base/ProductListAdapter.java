package app.product.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: the rows are kept in items, getItem hands out the row at a
 * position (null outside the list) and each new list replaces the rows and redraws them.
 */
public abstract class ProductListAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public ArrayList<T> items = new ArrayList<>();

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<? extends T> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void set(List<? extends T> list) {
        setItems(list);
    }

    public void submitList(List<? extends T> list) {
        setItems(list);
    }

    public void submitListImmediately(List<? extends T> list) {
        setItems(list);
    }
}
