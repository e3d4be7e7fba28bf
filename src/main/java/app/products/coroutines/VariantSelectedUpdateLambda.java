package app.products.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import app.variants.VariantSelectedModel;
import functions.ClickHandler;
import lang.Unit;
import util.TextUtil;

public final class VariantSelectedUpdateLambda extends Lambda implements ClickHandler {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        VariantSelectedModel variantSelectedModel = (VariantSelectedModel) o;
        RecyclerView.Adapter<?> adapter;
        // The row at position is redrawn either way. The default product is replaced unless a
        // non-blank quantity exists and the variant was not clicked.
        if (!TextUtil.isBlank(variantSelectedModel.variantChosen.quantity) && !variantSelectedModel.isVariantClicked) {
            adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(variantSelectedModel.position);
            }
        } else {
            variantSelectedModel.originalProductGroup.setDefaultProduct(variantSelectedModel.variantChosen);
            adapter = fragment.adapter;
            // With no adapter the redraw is skipped, but the default-product change above still
            // stands.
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
