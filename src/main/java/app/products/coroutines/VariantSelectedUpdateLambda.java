/*
 * Handles an updated variant choice. The chosen variant becomes the group's default when its
 * quantity has items or it was clicked. In all cases the row at the given position is asked to
 * redraw.
 */
package app.products.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import app.variants.VariantSelectedModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import extensions.NumberExtensionsKt;

public final class VariantSelectedUpdateLambda extends Lambda implements Function1 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        VariantSelectedModel variantSelectedModel = (VariantSelectedModel) o;
        RecyclerView.Adapter<?> adapter;
        // When neither condition holds, for example a quantity without items and no click, only
        // the row is refreshed.
        if (!NumberExtensionsKt.hasItems(variantSelectedModel.variantChosen.getQuantity()) && !variantSelectedModel.isVariantClicked) {
            adapter = fragment.adapter;
            // A null adapter causes the redraw to be skipped.
            if (adapter != null) {
                adapter.notifyItemChanged(variantSelectedModel.position);
            }
        } else {
            // The group is changed in place, and the following notifyItemChanged rebinds the row
            // so it shows the new default.
            variantSelectedModel.originalProductGroup.setDefault(variantSelectedModel.variantChosen);
            adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(variantSelectedModel.position);
            }
        }
        return Unit.INSTANCE;
    }

    public VariantSelectedUpdateLambda(CategoryProductsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
