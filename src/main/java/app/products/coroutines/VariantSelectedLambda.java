package app.products.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import app.variants.VariantSelectedModel;
import functions.ClickHandler;
import lang.Unit;
import util.TextUtil;

public final class VariantSelectedLambda extends Lambda implements ClickHandler {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        VariantSelectedModel variantSelectedModel = (VariantSelectedModel) o;
        RecyclerView.Adapter<?> adapter;
        // Both branches refresh the row at position. Only when a quantity is present and the
        // variant was not clicked does the group keep its current default product.
        if (!TextUtil.isBlank(variantSelectedModel.variantChosen.quantity) && !variantSelectedModel.isVariantClicked) {
            adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(variantSelectedModel.position);
            }
        } else {
            variantSelectedModel.originalProductGroup.setDefaultProduct(variantSelectedModel.variantChosen);
            adapter = fragment.adapter;
            // A null adapter skips only the row refresh. setDefaultProduct has already changed the
            // group.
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
