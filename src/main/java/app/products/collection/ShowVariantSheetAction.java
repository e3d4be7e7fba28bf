/*
 * Opens a bottom sheet for choosing a variant of a product group from the collection list. invoke
 * unpacks a pair of group and list position and passes both to a new ProductVariantSelectFragment
 * through its arguments Bundle. It then stores the sheet on the fragment and shows it.
 */
package app.products.collection;

import android.os.Bundle;

import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.products.collection.ProductCollectionFragment;




import app.variants.ProductVariantSelectFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class ShowVariantSheetAction extends Lambda implements Function1 {
    public final ProductCollectionFragment this$0;

    public ShowVariantSheetAction(ProductCollectionFragment productCollectionFragment) {
        super(1);
        this.this$0 = productCollectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "pair");
        ProductGroup productGroup = (ProductGroup) pair.getFirst();
        // Unboxed through Number, so any numeric second element is accepted and converted to an
        // int.
        int position = ((Number) pair.getSecond()).intValue();
        ProductCollectionFragment fragment = this.this$0;
        Intrinsics.checkNotNullParameter(productGroup, "productGroup");
        ProductVariantSelectFragment sheet = new ProductVariantSelectFragment();
        Bundle bundle = new Bundle();
        // This compiles only because ProductGroup is Serializable. The key names must match the
        // ones the sheet reads.
        bundle.putSerializable("KEY_PRODUCT_VARIANT_ARGUMENT", productGroup);
        bundle.putInt("KEY_PRODUCT_POSITION_ARGUMENT", position);
        sheet.setArguments(bundle);
        // Stored before show so ProductSelectedAction can later find the sheet and dismiss it.
        fragment.productVariantDialog = sheet;
        // The child fragment manager ties the sheet's lifetime to the collection fragment.
        sheet.show(fragment.getChildFragmentManager(), "javaClass");
        return Unit.INSTANCE;
    }
}
