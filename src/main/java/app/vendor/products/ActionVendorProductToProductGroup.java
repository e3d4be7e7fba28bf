/*
 * Navigation directions from the vendor-product screen to the product-group screen, carrying a
 * group id, a slug, a deep-link flag and a variant index. getActionId names the action, and
 * getArguments packs the four values into a Bundle under keys the receiving screen must read by
 * the same names. equals, hashCode and toString work by value, so two directions with the same
 * four fields count as equal.
 */
package app.vendor.products;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.R;


public final class ActionVendorProductToProductGroup implements NavDirections {

	public final long id;

	public final String slug;

	public final boolean isDeepLink;

	public final int variantIndex;

	/**
	 * Defaults are id 0, the literal text "null" as slug (not a null reference), no deep link and
	 * variant index 0.
	 */
	public ActionVendorProductToProductGroup() {
		this.id = 0L;
		this.slug = "null";
		this.isDeepLink = false;
		this.variantIndex = 0;
	}

	public ActionVendorProductToProductGroup(long id, String slug, boolean isDeepLink, int variantIndex) {
		this.id = id;
		this.slug = slug;
		this.isDeepLink = isDeepLink;
		this.variantIndex = variantIndex;
	}

	@Override
	public int getActionId() {
		return R.id.actionVendorProductFragment_to_productGroupFrag;
	}

	@Override
	public Bundle getArguments() {
		// A new Bundle is built on each call, so changing a returned bundle never alters this
		// object or a later call.
		Bundle bundle = new Bundle();
		bundle.putLong("id", this.id);
		bundle.putString("slug", this.slug);
		bundle.putBoolean("isDeepLink", this.isDeepLink);
		bundle.putInt("variantIndex", this.variantIndex);
		return bundle;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ActionVendorProductToProductGroup)) {
			return false;
		}
		ActionVendorProductToProductGroup actionVendorProductToProductGroup = (ActionVendorProductToProductGroup) obj;
		if (this.id != actionVendorProductToProductGroup.id) {
			return false;
		}
		// areEqual accepts null on either side, so a null slug equals only another null slug.
		if (!Intrinsics.areEqual(this.slug, actionVendorProductToProductGroup.slug)) {
			return false;
		}
		if (this.isDeepLink != actionVendorProductToProductGroup.isDeepLink) {
			return false;
		}
		if (this.variantIndex != actionVendorProductToProductGroup.variantIndex) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The 64-bit id is folded to 32 bits by XOR of its halves, then combined by multiplying by
		// 31 at each field; a null slug adds 0 and the flag adds 1 or 0. For example id 5, null
		// slug, false, index 2 gives ((5*31+0)*31+0)*31+2 = 148957.
		return (((((((int) (this.id ^ (this.id >>> 32))) * 31) + (this.slug == null ? 0 : this.slug.hashCode())) * 31) + (this.isDeepLink ? 1 : 0)) * 31) + this.variantIndex;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("ActionVendorProductFragmentToProductGroupFrag(id=");
		builder.append(this.id);
		builder.append(", slug=");
		builder.append(this.slug);
		builder.append(", isDeepLink=");
		builder.append(this.isDeepLink);
		builder.append(", variantIndex=");
		return builder.append(this.variantIndex).append(')').toString();
	}
}
