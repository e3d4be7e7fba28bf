/*
 * Typed navigation arguments for the vendor products screen, built from a Bundle by fromBundle and
 * compared by value. A missing vendorId becomes 0 and a missing vendorName becomes an empty
 * string. A vendorName key that is present but null is rejected.
 */
package app.vendor.products;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.account.FirebaseTokenListener;
import kotlin.jvm.internal.Intrinsics;
import app.rewards.ui.ViewStateHelper;

public final class VendorProductsFragmentArgs implements NavArgs {

	public final long vendorId;

	public final String vendorName;

	public VendorProductsFragmentArgs() {
		this(0, "");
	}

	public VendorProductsFragmentArgs(long vendorId, String vendorName) {
		this.vendorId = vendorId;
		this.vendorName = vendorName;
	}

	public static final VendorProductsFragmentArgs fromBundle(Bundle bundle) {
		String name;
		String emptyName = "";
		long id = 0;
		// When the helper reports the key absent, id keeps its default of 0.
		if (FirebaseTokenListener.hasKeyWithClassLoader(bundle, "bundle", VendorProductsFragmentArgs.class, "vendorId")) {
			id = bundle.getLong("vendorId");
		}
		if (bundle.containsKey("vendorName")) {
			name = bundle.getString("vendorName");
			// vendorName is declared non-null, so an explicit null throws instead of taking the
			// empty default.
			if (name == null) {
				throw new IllegalArgumentException("Argument \"vendorName\" is marked as non-null but was passed a null value.");
			}
		} else {
			name = emptyName;
		}
		return new VendorProductsFragmentArgs(id, name);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VendorProductsFragmentArgs)) {
			return false;
		}
		VendorProductsFragmentArgs vendorProductsFragmentArgs = (VendorProductsFragmentArgs) obj;
		if (this.vendorId != vendorProductsFragmentArgs.vendorId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.vendorName, vendorProductsFragmentArgs.vendorName)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Needs a non-null vendorName; vendorId 1 with name "" gives 0 + 1*31 = 31.
		return this.vendorName.hashCode() + (((int) (this.vendorId ^ (this.vendorId >>> 32))) * 31);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("VendorProductsFragmentArgs(vendorId=");
		builder.append(this.vendorId);
		builder.append(", vendorName=");
		return ViewStateHelper.appendChar(builder, this.vendorName, ')');
	}
}
