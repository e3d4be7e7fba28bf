/*
 * A callback for a variant choice. If the chosen variant's quantity has items, or the variant was
 * clicked, the choice becomes the group's default; otherwise the default is left alone. Either
 * way, the adapter row at the given position is redrawn.
 */
package app.products.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import app.variants.VariantSelectedModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import extensions.NumberExtensionsKt;

public final class VariantSelectedLambda extends Lambda implements Function1 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        VariantSelectedModel variantSelectedModel = (VariantSelectedModel) o;
        RecyclerView.Adapter<?> adapter;
        // For example, a quantity without items and no click leaves the default as it was and only
        // redraws the row.
        if (!NumberExtensionsKt.hasItems(variantSelectedModel.variantChosen.getQuantity()) && !variantSelectedModel.isVariantClicked) {
            adapter = fragment.adapter;
            // When the adapter is null, the redraw is skipped.
            if (adapter != null) {
                adapter.notifyItemChanged(variantSelectedModel.position);
            }
        } else {
            // The default is set on the group object itself, and the notifyItemChanged call below
            // rebinds that row so it shows the new default.
            variantSelectedModel.originalProductGroup.setDefault(variantSelectedModel.variantChosen);
            adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(variantSelectedModel.position);
            }
        }
        return Unit.INSTANCE;
    }

    public VariantSelectedLambda(CategoryProductsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
