/*
 * Reads the filter screen's one required navigation argument, `filterDataModel`, out of a
 * `Bundle`. `fromBundle` throws `IllegalArgumentException` when the key is absent. It throws
 * `UnsupportedOperationException` when the `FilterDataModel` class is neither `Parcelable` nor
 * `Serializable`. Otherwise it wraps the stored value. That value may be null, and `equals` and
 * `hashCode` handle that case.
 */
package app.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;


import app.account.FirebaseTokenListener;

import com.melvotra.shop.products.product_filters.FilterDataModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductFiltersFragmentArgs implements NavArgs {
    public final FilterDataModel filterDataModel;

    public static final ProductFiltersFragmentArgs fromBundle(Bundle bundle) {
        FilterDataModel filterDataModel;
        if (FirebaseTokenListener.hasKeyWithClassLoader(bundle, "bundle", ProductFiltersFragmentArgs.class, "filterDataModel")) {
            // The test is on the class, not the stored value, so it gives the same answer for
            // every bundle once the key is present.
            if (!Parcelable.class.isAssignableFrom(FilterDataModel.class) && !Serializable.class.isAssignableFrom(FilterDataModel.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(FilterDataModel.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
            // `Bundle.get` returns null when the key maps to null, so the field can be null here;
            // `hashCode` then returns 0.
            filterDataModel = (FilterDataModel) bundle.get("filterDataModel");
        } else {
            throw new IllegalArgumentException("Required argument \"filterDataModel\" is missing and does not have an android:defaultValue");
        }
        return new ProductFiltersFragmentArgs(filterDataModel);
    }

    public final String toString() {
        return new StringBuilder("ProductFiltersFragmentArgs(filterDataModel=").append(this.filterDataModel).append(')').toString();
    }

    public ProductFiltersFragmentArgs(FilterDataModel filterDataModel) {
        this.filterDataModel = filterDataModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductFiltersFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterDataModel, ((ProductFiltersFragmentArgs) obj).filterDataModel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        FilterDataModel filterDataModel = this.filterDataModel;
        return filterDataModel == null ? 0 : filterDataModel.hashCode();
    }
}
