package app.products.coroutines;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CategoryProductsFragment2 fragment;

    public ProductSpanSizeLookup(CategoryProductsFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Returns the number of spans occupied by the item at {@code position}.
     *
     * @param position The adapter position of the item
     * @return The number of spans occupied by the item placed at the specified position
     */
    @Override
    public final int getSpanSize(int position) {
        // With a header, item 0 takes 2 spans. Every other item, and item 0 when there is no
        // header, takes 1.
        return fragment.showTopBanners && position == 0 ? 2 : 1;
    }
}
