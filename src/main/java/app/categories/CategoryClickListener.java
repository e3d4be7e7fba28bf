/*
 * A single click listener shared by two kinds of row, chosen by kind. Kind 0 passes a Category to
 * a HomeCategoryViewHolder's click callback, and every other kind runs the card-brand path in
 * onClick_1. owner and item are cast according to kind, so a mismatched pair fails with
 * ClassCastException on click.
 */
package app.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;

import com.melvotra.shop.data.Category;
import com.oppwa.mobile.connect.checkout.dialog.CardBrandSelectionLayout;

import app.core.Intrinsics;

import app.address.tasks.CallbackAdapter;

public final class CategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public CategoryClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                onClick_0((CategoryListAdapter.HomeCategoryViewHolder) this.owner, (Category) this.item);
                break;
            }
            default: {
                onClick_1((com.oppwa.mobile.connect.checkout.dialog.s_2) this.owner,
                        (com.oppwa.mobile.connect.checkout.dialog.s_2.b_2) this.item);
                break;
            }
        }
    }

    private static void onClick_0(CategoryListAdapter.HomeCategoryViewHolder this$0, Category $item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        this$0.getOnClickCallback().invoke($item);
    }
    private static void onClick_1(com.oppwa.mobile.connect.checkout.dialog.s_2 this$0, RecyclerView.ViewHolder $viewHolder) {
        // NO_POSITION means the holder is no longer bound to an adapter row, so the click is
        // ignored and nothing changes.
        int position = $viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The position is stored before notifyDataSetChanged, so rebound rows and the lookup in b
        // below both use the new value.
        this$0.d = position;
        this$0.notifyDataSetChanged();
        com.oppwa.mobile.connect.checkout.dialog.s_2.a_2 mListener = this$0.c;
        if (mListener != null) {
            String brand = this$0.b[this$0.d];
            // c must be a CallbackAdapter whose target is a CardBrandSelectionLayout, and these
            // casts run only when c is non-null.
            CardBrandSelectionLayout.a_2 brandListener = ((CardBrandSelectionLayout) ((CallbackAdapter) mListener).target).b;
            if (brandListener != null) {
                ((CallbackDispatcher) brandListener).b(brand);
            }
        }
    }
}
