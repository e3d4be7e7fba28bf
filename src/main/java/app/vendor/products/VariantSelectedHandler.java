/*
 * Callback for a variant chosen in the sheet: it may set that variant as the group's default, then
 * redraws the list row at the model's position.
 */
package app.vendor.products;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.variants.VariantSelectedModel;

import com.melvotra.shop.products.vendor.VendorProductsFragment;

import kotlin.Unit;

import extensions.NumberExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class VariantSelectedHandler extends Lambda implements Function1 {

	public final VendorProductsFragment fragment;

	@Override
	public Object invoke(Object obj) {
		VariantSelectedModel variantSelectedModel = (VariantSelectedModel) obj;
		Intrinsics.checkNotNullParameter(variantSelectedModel, "variantSelectedModel");
		// The default changes only when hasItems reports the chosen variant's quantity or the
		// variant was clicked; the row is redrawn either way, so it always shows the current
		// default.
		if (NumberExtensionsKt.hasItems(variantSelectedModel.variantChosen.getQuantity()) || variantSelectedModel.isVariantClicked) {
			variantSelectedModel.originalProductGroup.setDefault(variantSelectedModel.variantChosen);
		}
		this.fragment.getAdapter().notifyItemChanged(variantSelectedModel.position);
		return Unit.INSTANCE;
	}

	public VariantSelectedHandler(VendorProductsFragment vendorProductsFragment) {
		super(1);
		this.fragment = vendorProductsFragment;
	}
}
