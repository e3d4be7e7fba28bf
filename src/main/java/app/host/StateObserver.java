/*
 * A second multi-screen LiveData observer: kind picks the branch, and owner is the screen object
 * that branch casts and updates. The branches show a blocking error dialog on the host activity,
 * rebind the prescription product list, apply a filter to a cached category page, refresh a
 * product after a variant change, or refresh checkout payment options from the bill summary. A
 * mismatched owner or value type fails with ClassCastException inside onChanged.
 */
package app.host;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.di2.BlockResult;
import app.checkout.BillSummaryUiModel;
import app.home.ProductListAdapter;
import app.prescription.DeleteProductItemReference;
import app.prescription.ProductAdapter;
import app.products.coroutines.CategoryProductsFragment2;
import app.databinding.PrescriptionBinding;
import app.warning2.Event;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.prescription.PrescriptionFragment;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;
import com.melvotra.shop.products.product_filters.FilterDataModel;
import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressFragment;
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;
import com.melvotra.shop.ui.addcard.AddCardFragment;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import payment.PaymentEvent;

import app.core.ConfigDialogHelper;

public final class StateObserver implements Observer {
    /**
     * Values 0 to 3 select named branches; any other value runs the checkout bill-summary branch.
     */
    public final int kind;
    /**
     * Object the selected branch casts and updates; its type must match that branch.
     */
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        // kind selects the screen this observer was registered for
        switch (this.kind) {
            // The result is cast to BlockResult.Blocked, so any other BlockResult subtype throws
            // ClassCastException; its errorCode is shown with a FinishHostActivityTask built on
            // the activity as the dialog's action.
            case 0:
                final HostActivity hostActivity = (HostActivity) this.owner;
                final BlockResult result = (BlockResult) obj;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                ConfigDialogHelper configDialogHelper = ConfigDialogHelper.secondaryInstance;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                configDialogHelper.showErrorDialog(hostActivity, ((BlockResult.Blocked) result).errorCode, new FinishHostActivityTask(hostActivity));
                return;
            case 1:
                PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.owner;
                int i2 = PrescriptionFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(prescriptionFragment, "this$0");
                PrescriptionBinding prescriptionBinding = prescriptionFragment.binding;
                if (prescriptionBinding != null) {
                    Intrinsics.checkNotNullExpressionValue((List) obj, "it");
                    // Every emission builds a fresh ProductAdapter from the list, with a
                    // DeleteProductItemReference on this fragment as its second argument, and sets
                    // it on the binding.
                    prescriptionBinding.setPrescription(new ProductAdapter((List) obj, new DeleteProductItemReference(prescriptionFragment)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                CategoryProductsFragment categoryProductsFragment = (CategoryProductsFragment) this.owner;
                FilterDataModel filterDataModel = (FilterDataModel) obj;
                int i3 = CategoryProductsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(categoryProductsFragment, "this$0");
                // A null filter is ignored.
                if (filterDataModel != null) {
                    // Chips are rebuilt from the current level-3 categories value, but only when
                    // one is present.
                    List categoryTabDataList = (List) categoryProductsFragment.getViewModel().getLevel3Categories().getValue();
                    if (categoryTabDataList != null) {
                        categoryProductsFragment.populateCategoryChips(categoryTabDataList);
                    }
                    CategoryProductsFragment.CategoryPagerAdapter categoryPagerAdapter = categoryProductsFragment.getAdapter();
                    if (categoryPagerAdapter != null) {
                        // The child page is looked up in the adapter's cache by the filter's
                        // level-2 category id; if that page is not cached, the filter is not
                        // applied anywhere.
                        CategoryProductsFragment2 categoryProductsFragment2 = categoryPagerAdapter.fragmentCache.get(filterDataModel.getL2Category().getId());
                        if (categoryProductsFragment2 != null) {
                            // The filter is stored on the page before applyFilter runs with the
                            // same id and model.
                            categoryProductsFragment2.filterModel = filterDataModel;
                            categoryProductsFragment2.applyFilter(filterDataModel.getL2Category().getId(), filterDataModel);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CategoryProductsFragment2 productsFragment = (CategoryProductsFragment2) this.owner;
                Event event = (Event) obj;
                CategoryProductsFragment2.Companion companion = CategoryProductsFragment2.Companion;
                Intrinsics.checkNotNullParameter(productsFragment, "this$0");
                // A null event or null content does nothing.
                Product product = event != null ? (Product) event.content : null;
                if (product != null) {
                    ProductListAdapter productListAdapter = productsFragment.adapter;
                    if (productListAdapter != null) {
                        Object content = event.content;
                        // Content was already found non-null above, so this check passes.
                        Intrinsics.checkNotNull(content);
                        productListAdapter.updateProduct((Product) content);
                    }
                    // The variant bottom sheet is dismissed only if it is currently added.
                    Fragment fragment = productsFragment.productVariantDialog;
                    if (fragment != null && fragment.isAdded()) {
                        BottomSheetDialogFragment bottomSheetDialogFragment = productsFragment.productVariantDialog;
                        if (bottomSheetDialogFragment != null) {
                            // dismissAllowingStateLoss avoids the IllegalStateException that a
                            // plain dismiss raises after the host's state has been saved.
                            bottomSheetDialogFragment.dismissAllowingStateLoss();
                        }
                    }
                    return;
                }
                return;
            // Owner is the checkout activity, refreshed from each bill summary.
            default:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.owner;
                BillSummaryUiModel billSummaryUiModel = (BillSummaryUiModel) obj;
                int i6 = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                try {
                    checkoutActivity.updatePaymentSelection();
                    // Payment options are enabled only for a positive total: 0.0 disables them and
                    // 12.5 enables them.
                    checkoutActivity.setPaymentOptionsEnabled(billSummaryUiModel.totalBill > 0.0d);
                } catch (Exception e) {
                    Intrinsics.checkNotNullParameter(e.toString(), "message");
                }
                // Runs after the try in every case, forcing pending binding changes onto the views
                // now instead of on the next frame.
                checkoutActivity.getBinding().executePendingBindings();
                return;
        }
    }

    /**
     * kind and owner are fixed here, so one instance always runs the same branch.
     */
    public StateObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
