/*
 * Callback that opens the variant-selection bottom sheet for a product group and a list position
 * received as a Pair. It stores the new sheet in the fragment's productVariantSheet field, which
 * ProductSelectedHandler later reads to dismiss it.
 */
package app.vendor.products;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.variants.ProductVariantSelectFragment;

import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.products.vendor.VendorProductsFragment;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class VariantSheetOpener extends Lambda implements Function1 {

	public final VendorProductsFragment fragment;

	@Override
	public Object invoke(Object obj) {
		Pair pair = (Pair) obj;
		Intrinsics.checkNotNullParameter(pair, "pair");
		ProductGroup productGroup = (ProductGroup) pair.getFirst();
		// The second element must be a Number; its int value is the list position handed to the
		// sheet.
		int intValue = ((Number) pair.getSecond()).intValue();
		VendorProductsFragment vendorProductsFragment = this.fragment;
		int classInit = VendorProductsFragment.classInitTrigger;
		Objects.requireNonNull(vendorProductsFragment);
		Intrinsics.checkNotNullParameter(productGroup, "productGroup");
		ProductVariantSelectFragment productVariantSelectFragment = new ProductVariantSelectFragment();
		Bundle bundle = new Bundle();
		// The sheet gets the group and position only through these bundle keys, and
		// putSerializable needs ProductGroup to be Serializable.
		bundle.putSerializable("KEY_PRODUCT_VARIANT_ARGUMENT", productGroup);
		bundle.putInt("KEY_PRODUCT_POSITION_ARGUMENT", intValue);
		productVariantSelectFragment.setArguments(bundle);
		// Stored before show so a later product selection can find and dismiss this sheet.
		vendorProductsFragment.productVariantSheet = productVariantSelectFragment;
		// Shown on the child fragment manager, so the sheet belongs to the vendor fragment rather
		// than its activity.
		productVariantSelectFragment.show(vendorProductsFragment.getChildFragmentManager(), "javaClass");
		return Unit.INSTANCE;
	}

	public VariantSheetOpener(VendorProductsFragment vendorProductsFragment) {
		super(1);
		this.fragment = vendorProductsFragment;
	}
}
