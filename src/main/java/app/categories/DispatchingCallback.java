/*
 * Packs several unrelated screen callbacks into one object that implements four callback
 * interfaces. Each interface method casts the stored target to the class expected for the stored
 * type before acting on it. onActivityResult handles type 0 for AccountFragment and every other
 * type for OrderComplaintFragment, and apply treats any type as an InvoiceViewModel.
 * onConfigureTab ignores type and needs a VariationsPagerAdapter, while onChanged handles types 0
 * to 3 and does nothing for any other. The pair given to the constructor must therefore match the
 * method the framework will call, or the cast throws ClassCastException.
 */
package app.categories;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.navigation.fragment.NavHostFragment;

import androidx.arch.core.util.Function;
import app.complaints.ui.ComplaintReasonDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CategoriesBinding;
import app.databinding.MyReferralsV3Binding;
import app.databinding.ProfileBinding3;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.ViewUtils;
import app.helpandsupport.ordercomplaint.CoroutineErrorHandler;
import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;
import app.helpandsupport.ordercomplaint.PickedImageLoader;
import app.helpandsupport.ordercomplaint.ProductSheetEmitterData;
import app.invoice.ExpandedListMapper;
import app.productdetails.VariationsPagerAdapter;
import app.referral3.ReferralLoadMoreListener;
import app.settings3.ProfileUpdateDialog;
import app.shop.model.ReferralSummaryV2UIModel;
import app.util2.AppUtils;
import app.wrappers.Resource;
import kotlin.text.StringsKt;

import com.melvotra.shop.R;
import com.melvotra.shop.account.AccountFragment;
import com.melvotra.shop.categories.SubCategoriesFragment;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;
import com.melvotra.shop.invoice.InvoiceViewModel;
import com.melvotra.shop.main.HostActivityViewModel;
import com.melvotra.shop.products.vendor.VendorProductsFragment;
import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3Fragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Callback shared by several screens; {@code type} selects which handler runs on {@code target}. */
public final class DispatchingCallback implements Observer, Function, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Chooses the branch inside each interface method; fixed at construction.
     */
    public final int type;
    /**
     * The screen, view model or adapter acted on; its runtime class must be the one the chosen
     * branch casts to.
     */
    public final Object target;

    @Override
    public void onActivityResult(Object result) {
        switch (type) {
            case 0: {
                AccountFragment fragment = (AccountFragment) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Cancelled or other results leave the screen and data
                // unchanged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Pops the current destination first, then navigates to the account
                    // destination, then asks the shared host view model to reload user and cart
                    // data, so both are reloaded only after a successful result.
                    NavHostFragment.findNavController(fragment).popBackStack();
                    AppUtils.navigateToDestination(fragment, R.id.accountFragment, null, null, 14);
                    ((HostActivityViewModel) fragment.hostViewModel.getValue()).refreshUserData();
                    ((HostActivityViewModel) fragment.hostViewModel.getValue()).refreshCartData();
                }
                return;
            }
            default: {
                OrderComplaintFragment fragment = (OrderComplaintFragment) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // The error handler is combined with the main dispatcher into the coroutine's
                    // context, so loading runs on the main thread with that handler attached.
                    CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(fragment);
                    // The fragment's lifecycle scope cancels the launched job when that lifecycle
                    // is destroyed, so loading does not outlive the screen.
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    // PickedImageLoader receives the activity result and the fragment; its load
                    // call is the coroutine body, given the continuation c.
                    BuildersKt.launch(scope, Dispatchers.getMain().plus(errorHandler), CoroutineStart.DEFAULT, (s, c) -> new PickedImageLoader(activityResult, fragment).load(c));
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            default: {
                InvoiceViewModel viewModel = (InvoiceViewModel) target;
                Boolean expanded = (Boolean) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Each Boolean passed to apply yields a new LiveData that maps every invoiceState
                // value through an ExpandedListMapper carrying that flag and the view model.
                // Passing true produces a mapping with true fixed in it, while earlier mappings
                // keep their own flag.
                return Transformations.map(viewModel.invoiceState, new ExpandedListMapper(expanded, viewModel)::apply);
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        VariationsPagerAdapter pagerAdapter = (VariationsPagerAdapter) target;
        Intrinsics.checkNotNullParameter(pagerAdapter, "$pagerAdapter");
        // The variation at tab position i supplies the label, so i must be a valid index into
        // variations.
        String label = new StringBuilder().append(pagerAdapter.variations.get(i).getVariation()).append("").toString();
        // Falls back to the item name when the title is blank
        tab.setText(Html.fromHtml(StringsKt.isBlank(label) ? pagerAdapter.variations.get(i).getName() : label));
    }

    @Override
    public final void onChanged(Object obj) {
        // Set only in case 2, when the fragment has a context; other cases never read it.
        boolean z = false;
        switch (type) {
            case 0: {
                SubCategoriesFragment fragment = (SubCategoriesFragment) target;
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CategoriesBinding binding = fragment.binding;
                // Throws NullPointerException when binding is null, so this observer must only
                // receive values while the fragment's view binding exists.
                Intrinsics.checkNotNull(binding);
                binding.toolbar.setTitle(category.getName());
                return;
            }
            case 1: {
                OrderComplaintFragment fragment = (OrderComplaintFragment) target;
                ProductSheetEmitterData data = (ProductSheetEmitterData) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Line items are read from the view model's current order UI state; a missing
                // state and a null list both lead to the toast branch.
                ComplaintOrderUiModel model = (ComplaintOrderUiModel) fragment.getRequireViewModel().getOrderUiStateView().getValue();
                if ((model != null ? model.getLineItems() : null) == null) {
                    Context context = fragment.getContext();
                    // Without a context, as when the fragment is not attached, the toast is
                    // skipped silently.
                    if (context != null) {
                        String string = fragment.getResources().getString(R.string.no_product_available_for_complaint);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026_available_for_complaint)");
                        ViewUtils.showToast(context, string, Toast.LENGTH_SHORT);
                    }
                } else {
                    // Re-reads the state and rechecks both nulls before building the sheet.
                    ComplaintOrderUiModel currentModel = (ComplaintOrderUiModel) fragment.getRequireViewModel().getOrderUiStateView().getValue();
                    if (currentModel != null) {
                        List<Product> products = currentModel.getLineItems();
                        if (products != null) {
                            OrderComplaintReasonUiModel reason = data.reason;
                            // The dialog is built from the emitted reason's id and sub-reasons,
                            // the order's products and the emitter's delegate.
                            DialogFragment sheet = new ComplaintReasonDialog(reason.id, products, reason.subReasons, data.delegate);
                            FragmentManager manager = null;
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                manager = activity.getSupportFragmentManager();
                            }
                            // Throws if the fragment has no activity, so the sheet is only shown
                            // while the fragment is attached.
                            Intrinsics.checkNotNull(manager);
                            // The tag lets the fragment manager find this sheet later by name.
                            sheet.show(manager, "ProductComplaintSheet");
                        }
                    }
                }
                return;
            }
            case 2: {
                VendorProductsFragment fragment = (VendorProductsFragment) target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only error resources produce feedback; any other Resource value returns without
                // effect.
                if (resource instanceof Resource.Error) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        z = true;
                    }
                    if (z) {
                        int message = R.string.failed_to_load_products;
                        Object[] objArr = new Object[1];
                        Resource.Error error = (Resource.Error) resource;
                        String message2 = error.exception.getMessage();
                        objArr[0] = message2;
                        // The exception's message fills the single format argument of the failure
                        // string; a null message is passed through as null.
                        String string = fragment.getResources().getString(message, objArr);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n   \u2026                        )");
                        ViewUtils.showToast(context, string, Toast.LENGTH_SHORT);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                MyReferralsV3Fragment fragment = (MyReferralsV3Fragment) target;
                ReferralSummaryV2UIModel summary = (ReferralSummaryV2UIModel) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MyReferralsV3Binding binding = fragment.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding"
                // rather than a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Handing the summary to the binding lets the layout's bound views update from it.
                binding.setSummary(summary);
                return;
            }
        }
    }

    /**
     * Argument order is target first, then type.
     */
    public DispatchingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
