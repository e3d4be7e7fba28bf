/*
 * One Observer class serves many screens: kind picks a branch, and owner is cast to the screen
 * that branch updates. The branches toggle loading views, show dialogs or sheets, swap in a
 * variant fragment, rebuild the checkout cart, or fold a one-shot event into a UI state. Each
 * branch casts value to the type its LiveData emits. An observer must therefore be built with the
 * kind that matches both its owner and its source, or a ClassCastException follows. Kind 5 and any
 * unlisted kind fall through the switch and do nothing.
 */
package app.help.complaint;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.navigation.fragment.NavHostFragment;

import base.BaseFragment;
import app.complaint3.ComplaintProductsSheet;
import app.complaint3.ComplaintUiState;
import app.complaint3.ProductsChangedHandler;
import app.core.ConfigDialogHelper;
import app.databinding.HelpAndSupportBinding3;
import app.databinding.MarketingConsentBinding;
import app.databinding.ReferAFriendV3Binding;
import app.di2.BlockResult;
import androidx.fragment.app.FragmentTransaction;
import app.hilt.MarketingConsentDialog;
import app.host.FinishHostOnDismissAction;
import app.productdetails.ProductVariantDetailsFragment;
import app.products.coroutines.CategoryProductsFragment2;
import app.util.ViewUtils;
import app.warning2.Event;
import app.wrappers.Resource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import payment.AddCardResult;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductCategory;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import com.melvotra.shop.data.remote.bean.CarousalConfig;
import com.melvotra.shop.data.remote.bean.CartItem;
import com.melvotra.shop.helpandsupport.HelpAndSupportFragment;
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintFragment;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.productdetails.ProductDetailFrag;
import com.melvotra.shop.products.products_list.ProductsListViewModel;
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class LiveDataObserver2 implements Observer {
    /**
     * Selects the branch in onChanged and stays fixed for the observer's lifetime.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HelpAndSupportFragment fragment = (HelpAndSupportFragment) owner;
                OrderSupportModel state = (OrderSupportModel) value;
                // Only a non-null model has an effect, and its content is never read; it just
                // makes the section visible. binding must already be set, otherwise Kotlin's
                // uninitialized-property exception is thrown.
                if (state != null) {
                    HelpAndSupportBinding3 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.setIsVisible(Boolean.TRUE);
                }
                return;
            }
            case 1: {
                BaseFragment fragment = (TechnicalComplaintFragment) owner;
                Boolean show = (Boolean) value;
                // Auto-unboxing means a null value would throw NullPointerException, so the source
                // must post true or false.
                if (show) {
                    fragment.showLoading();
                } else {
                    fragment.hideLoading();
                }
                return;
            }
            case 2: {
                HostActivity activity = (HostActivity) owner;
                BlockResult result = (BlockResult) value;
                // The cast assumes the source only emits the Blocked variant. Its errorCode goes
                // to the dialog, and the dismiss action is built on this same activity.
                ConfigDialogHelper.secondaryInstance.showErrorDialog(activity, ((BlockResult.Blocked) result).errorCode,
                        new FinishHostOnDismissAction(activity));
                return;
            }
            case 3: {
                MarketingConsentDialog dialog = (MarketingConsentDialog) owner;
                ViewDataBinding rootBinding = dialog.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setEnabled does not recurse, so only the direct children of this view are
                // disabled while a save runs and enabled again after it. Views nested inside them
                // keep their own state.
                boolean loading = (Boolean) value;
                ViewGroup root = (ViewGroup) rootBinding.getRoot();
                int childCount = root.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    root.getChildAt(i).setEnabled(!loading);
                }
                MarketingConsentBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The confirm button shows its spinner for exactly the span during which the
                // children are disabled.
                if (loading) binding.confirmButton.showLoading(); else binding.confirmButton.stopLoading();
                return;
            }
            case 4: {
                Fragment fragment = (ProductDetailFrag) owner;
                Resource resource = (Resource) value;
                // Success swaps a ProductVariantDetailsFragment into R.id.container, with the
                // variant under "arg_variant". Error toasts the exception message and navigates
                // up. Any other Resource state is ignored.
                if (resource instanceof Resource.Success) {
                    Product variant = (Product) ((Resource.Success) resource).data;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    Fragment variantFragment = new ProductVariantDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_variant", variant);
                    variantFragment.setArguments(bundle);
                    transaction.replace(R.id.container, variantFragment, null);
                    // commitAllowingStateLoss lets the swap run even after the fragment's state
                    // has been saved. The cost is that the swap can be lost if that saved state is
                    // later restored.
                    transaction.commitAllowingStateLoss();
                } else if (resource instanceof Resource.Error) {
                    App.helper.showToast(((Resource.Error) resource).exception.getMessage());
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
            }
            case 6: {
                ReferAFriendV3Fragment fragment = (ReferAFriendV3Fragment) owner;
                Boolean loading = (Boolean) value;
                ReferAFriendV3Binding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.progressIndicator;
                // Visible while loading and GONE otherwise, so the hidden indicator takes up no
                // layout space.
                view.setVisibility(!loading.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            }
            case 7: {
                CheckoutActivity activity = (CheckoutActivity) owner;
                List<Product> products = (List<Product>) value;
                // Cleared first, so each emission replaces the cart instead of appending to it.
                activity.cartItems.clear();
                for (Product product : products) {
                    ArrayList<CartItem> cartItems = activity.cartItems;
                    Iterable<ProductCategory> categories = product.categories;
                    // first category of type "sub-category", if any
                    ProductCategory subCategory = null;
                    if (categories != null) {
                        for (ProductCategory category : categories) {
                            if (Intrinsics.areEqual(category.type, "sub-category")) {
                                subCategory = category;
                                break;
                            }
                        }
                    }
                    // -1 marks a product with no sub-category. Example: categories [type
                    // "category" id 3, type "sub-category" id 12] give 12; null categories or no
                    // match give -1.
                    long subCategoryId = subCategory != null ? subCategory.id : -1L;
                    cartItems.add(new CartItem(product.id, product.separateCartSKU, product.quantity, subCategoryId));
                }
                ArrayList<Product> pharmacyItems = new ArrayList<>();
                for (Product product : products) {
                    if (product.pharmacyItem) {
                        pharmacyItems.add(product);
                    }
                }
                // True when at least one product is a pharmacy item. An empty list leaves
                // cartItems empty and this flag false.
                activity.hasPharmacyItems = !pharmacyItems.isEmpty();
                return;
            }
            case 8: {
                ComplaintV2Fragment fragment = (ComplaintV2Fragment) owner;
                List list = (List) value;
                ProductsChangedHandler handler = new ProductsChangedHandler(fragment);
                DialogFragment sheet = new ComplaintProductsSheet(list, handler);
                FragmentManager manager = null;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    manager = activity.getSupportFragmentManager();
                }
                // Throws when the fragment has no activity, so the sheet can only be shown while
                // the fragment is attached.
                Intrinsics.checkNotNull(manager);
                sheet.show(manager, "ProductsSheets");
                return;
            }
            case 9: {
                MediatorLiveData uiState = (MediatorLiveData) owner;
                Event event = (Event) value;
                // Only a non-null content list is applied; otherwise nothing is posted.
                List list = (List) event.getContentIfNotHandled();
                if (list != null) {
                    ComplaintUiState state = (ComplaintUiState) uiState.getValue();
                    // postValue delivers the new state on the main thread. It is built by
                    // ComplaintUiState.copy from the current state, passing the list and false. If
                    // there is no current state, null is posted.
                    uiState.postValue(state != null
                            ? ComplaintUiState.copy(state, null, null, null, null, null, list, false, 95)
                            : null);
                }
                return;
            }
        }
    }

    public LiveDataObserver2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
