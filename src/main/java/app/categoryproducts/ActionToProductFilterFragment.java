/*
 * Carries a FilterDataModel for the move from the category products screen to the product filter
 * screen. FilterNavigationHandler builds one from the current ViewModel state and hands it to
 * navigation. getArguments stores the model in a new Bundle under "filterDataModel", and equals
 * and hashCode depend only on that model.
 */
package app.categoryproducts;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvotra.shop.R;
import com.melvotra.shop.products.product_filters.FilterDataModel;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToProductFilterFragment implements NavDirections {

    public final FilterDataModel filterDataModel;

    public ActionToProductFilterFragment(FilterDataModel filterDataModel) {
        this.filterDataModel = filterDataModel;
    }

    @Override
    public final int getActionId() {
        return R.id.action_categoryProductsFragment_to_productFilterFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The branch is chosen from the model's class, not from the instance, so every call takes
        // the same path. Parcelable is tried before Serializable, so a class that implements both
        // is written as a Parcelable.
        if (Parcelable.class.isAssignableFrom(FilterDataModel.class)) {
            __outBundle.putParcelable("filterDataModel", (Parcelable) (Object) this.filterDataModel);
        } else if (Serializable.class.isAssignableFrom(FilterDataModel.class)) {
            __outBundle.putSerializable("filterDataModel", (Serializable) (Object) this.filterDataModel);
        } else {
            // Reached only when the model class implements neither interface, in which case no
            // Bundle is returned at all.
            throw new UnsupportedOperationException(FilterDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        return __outBundle;
    }

    @Override
    public final String toString() {
        return "ActionCategoryProductsFragmentToProductFilterFragment(filterDataModel=" + this.filterDataModel + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToProductFilterFragment)) {
            return false;
        }
        ActionToProductFilterFragment other = (ActionToProductFilterFragment) o;
        if (!Intrinsics.areEqual(this.filterDataModel, other.filterDataModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        FilterDataModel dataModel = this.filterDataModel;
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        return result;
    }
}
