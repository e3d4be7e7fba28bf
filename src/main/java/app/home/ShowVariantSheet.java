/*
 * Opens the variant picker for a product group from the home screen. Invoked with a Pair of the
 * group and a row position, it puts the group (serialized) and the position in a Bundle under
 * KEY_PRODUCT_VARIANT_ARGUMENT and KEY_PRODUCT_POSITION_ARGUMENT. It then stores the new
 * ProductVariantSelectFragment in the fragment's sheetHelper and shows it in the child fragment
 * manager.
 */
package app.home;

import android.os.Bundle;

import app.variants.ProductVariantSelectFragment;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.home.HomeFragment;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowVariantSheet extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ShowVariantSheet(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "pair");
        ProductGroup productGroup = (ProductGroup) pair.getFirst();
        // The position arrives as any Number and is narrowed to int.
        int intValue = ((Number) pair.getSecond()).intValue();
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        Intrinsics.checkNotNullParameter(productGroup, "productGroup");
        ProductVariantSelectFragment productVariantSelectFragment = new ProductVariantSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PRODUCT_VARIANT_ARGUMENT", productGroup);
        bundle.putInt("KEY_PRODUCT_POSITION_ARGUMENT", intValue);
        productVariantSelectFragment.setArguments(bundle);
        // Assigned before show, so the fragment's sheetHelper refers to this sheet from the moment
        // it opens.
        homeFragment.sheetHelper = productVariantSelectFragment;
        productVariantSelectFragment.show(homeFragment.getChildFragmentManager(), "javaClass");
        return Unit.INSTANCE;
    }
}
