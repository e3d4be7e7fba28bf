/*
 * A single Observer type serves many screens. kind is fixed at construction and picks a branch,
 * and target is the screen object or view that the branch casts and updates with each emitted
 * value. Branches cover toggling a loader from a Boolean, showing a blocking error dialog, showing
 * or hiding a struck-through regular price, toasting product load failures, refreshing top
 * banners, finishing a reward redeem attempt, setting text, rendering notification results, and
 * closing the card selection screen. Each branch casts the emitted value itself, so the observed
 * LiveData must emit the type that branch expects, or the cast throws.
 */
package app.help.complaint;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.remote.bean.CarousalConfig;
import com.melvotra.shop.helpandsupport.HelpAndSupportFragment;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.products.collection.ProductCollectionFragment;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.deals.DealsFragment;
import com.melvotra.shop.ui.notification.NotificationFragment;
import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;

import java.util.Collection;
import java.util.List;

import app.analytics.ShopView;
import app.databinding.ProductDetailBinding2;
import app.databinding.RewardsVoucherBinding;
import app.di2.BlockResult;
import app.core.ConfigDialogHelper;
import app.util.NumberUtils;
import app.host.FinishHostActivityAction;
import app.network.ApiResult;
import app.notification.NotificationActionCallback;
import app.notification.NotificationClickCallback;
import app.productdetails.ProductVariantDetailsFragment;
import app.products.CarousalBannerAdapter;
import app.products.coroutines.CategoryProductsFragment2;
import app.rewards.ui.RewardsRedeemDialog;
import app.search2.NotificationAdapter;
import app.ui.base.LoaderActivity;
import base.BaseFragment;
import app.util.ViewUtils;
import app.warning2.Event;
import app.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

/** Shared LiveData observer; kind selects which screen's handler runs. */
public final class LiveDataObserver implements Observer {
    /**
     * 0 to 8 select a specific branch; any other value falls to the card selection branch.
     */
    public final int kind;
    public final Object target;

    /**
     * acceptOrder is stored as target and item as kind; the caller must pair them so the matching
     * branch's cast holds.
     */
    public LiveDataObserver(Object acceptOrder, int item) {
        this.kind = item;
        this.target = acceptOrder;
    }


    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = (HelpAndSupportFragment)this.target;
                Boolean show = (Boolean)object;
                int defaultValue = HelpAndSupportFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean fails here with a named message instead of an unboxing error.
                Intrinsics.checkNotNullExpressionValue(show, "show");
                if (show) {
                    fragment.showLoader();
                } else {
                    fragment.hideLoader();
                }
                return;
            }
            case 1: {
                HostActivity activity = (HostActivity)this.target;
                BlockResult blockResult = (BlockResult)object;
                int defaultFlags = HostActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConfigDialogHelper dialogHelper = ConfigDialogHelper.secondaryInstance;
                Intrinsics.checkNotNullExpressionValue(blockResult, "it");
                // The value is cast to BlockResult.Blocked to read its error code, so any other
                // BlockResult emitted here throws ClassCastException; the dialog gets a
                // FinishHostActivityAction built on this activity.
                dialogHelper.showErrorDialog(activity, ((BlockResult.Blocked) blockResult).errorCode, new FinishHostActivityAction(activity));
                return;
            }
            case 2: {
                ProductVariantDetailsFragment fragment = (ProductVariantDetailsFragment)this.target;
                Product product = (Product)object;
                ProductVariantDetailsFragment.Companion companion = ProductVariantDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String regularPrice = product.regularPrice;
                // The regular price shows only when it is non-empty and the selling price is
                // strictly lower: price "80" with regular "100" shows it struck through, while
                // equal prices hide it. price goes through Float.parseFloat, so a null or
                // non-numeric price throws.
                if (!(regularPrice == null || regularPrice.length() == 0) && Float.parseFloat(product.price) < NumberUtils.toFloat(product.regularPrice)) {
                    ProductDetailBinding2 binding = fragment.binding;
                    if (binding == null) {
                        // A binding that is not yet set throws through Kotlin's
                        // uninitialized-property check instead of a bare null dereference.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The strike-through flag is added to the view's other paint flags.
                    binding.tvRegularPrice.setPaintFlags(binding.tvRegularPrice.getPaintFlags() | 16);
                    ProductDetailBinding2 currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = currentBinding.tvRegularPrice;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRegularPrice");
                    ViewUtils.setVisible(textView, true);
                } else {
                    ProductDetailBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.tvRegularPrice;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRegularPrice");
                    ViewUtils.setVisible(textView, false);
                }
                return;
            }
            case 3: {
                ProductCollectionFragment fragment = (ProductCollectionFragment)this.target;
                Resource resource = (Resource)object;
                int noId = ProductCollectionFragment.NO_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only errors are acted on; loading and success values pass through unchanged.
                if (resource instanceof Resource.Error) {
                    Context context = fragment.getContext();
                    // A detached fragment has no context, so the toast is skipped instead of
                    // failing.
                    if (context != null) {
                        String string = fragment.getResources()
                                .getString(R.string.failed_to_load_products, ((Resource.Error) resource).exception.getMessage());
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…source.exception.message)");
                        ViewUtils.showToast(context, string, Toast.LENGTH_SHORT);
                    }
                }
                return;
            }
            case 4: {
                CategoryProductsFragment2 fragment = (CategoryProductsFragment2)this.target;
                CarousalConfig carousalConfig = (CarousalConfig)object;
                CategoryProductsFragment2.Companion companion = CategoryProductsFragment2.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null config or an empty category top banner list counts as no banners; the
                // flag is stored before any refresh.
                boolean hasBanners = carousalConfig != null && !carousalConfig.categoryTopBanners.isEmpty();
                fragment.showTopBanners = hasBanners;
                if (hasBanners && carousalConfig != null) {
                    CarousalBannerAdapter carousalBannerAdapter = fragment.bannerAdapter;
                    // Either adapter may be unset, in which case its refresh is skipped.
                    if (carousalBannerAdapter != null) {
                        carousalBannerAdapter.config = carousalConfig;
                        carousalBannerAdapter.notifyDataSetChanged();
                    }
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 5: {
                RewardsRedeemDialog dialog = (RewardsRedeemDialog)this.target;
                Event event = (Event)object;
                RewardsRedeemDialog.Companion companion = RewardsRedeemDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                String message = (String) event.getContentIfNotHandled();
                // A null message skips only the toast; the cleanup below still runs.
                if (message != null) {
                    Context context = dialog.getContext();
                    if (context != null) {
                        ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
                    }
                }
                RewardsVoucherBinding rewardsVoucherBinding = dialog.binding;
                if (rewardsVoucherBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Whether or not a message was shown, the button stops loading and every root
                // child is re-enabled so the user can retry.
                rewardsVoucherBinding.submitButton.hideLoading();
                ViewDataBinding rootBinding = dialog.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Re-enable every child of the dialog's root layout.
                ViewGroup root = (ViewGroup) rootBinding.getRoot();
                int childCount = root.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    root.getChildAt(index).setEnabled(true);
                }
                ShopView shopView = dialog.eventLogger;
                if (shopView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
                    throw null;
                }
                // Every emission that reaches this branch is logged as ERROR_IN_PACKAGE_REDEEM,
                // whatever it contains.
                ShopView.Defaults.logFlaggedEvent(shopView, "ERROR_IN_PACKAGE_REDEEM", false, false, false, null, 30, null);
                return;
            }
            case 6: {
                LoaderActivity activity = (CheckoutActivity)this.target;
                Boolean show = (Boolean)object;
                int requestNone = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // As in kind 0, a null Boolean fails here with a named message.
                Intrinsics.checkNotNullExpressionValue(show, "it");
                if (show) {
                    activity.showLoader();
                } else {
                    activity.hideLoader();
                }
                return;
            }
            case 7: {
                TextView textView = (TextView)this.target;
                String text = (String)object;
                int defaultValue = DealsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                // Sets whatever string is emitted; a null clears the text.
                textView.setText(text);
                return;
            }
            case 8: {
                NotificationFragment fragment = (NotificationFragment)this.target;
                ApiResult response = (ApiResult)object;
                int initialIndex = NotificationFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Success and Failure share one path: hide the loader, show any list, update the
                // empty view and toast any error message. Loading only shows the loader, and other
                // results change nothing.
                if (response instanceof ApiResult.Success || response instanceof ApiResult.Failure) {
                    ConstraintLayout loader = (ConstraintLayout)fragment.findCachedView(R.id.loader);
                    Intrinsics.checkNotNullExpressionValue(loader, "loader");
                    ViewUtils.setVisible(loader, false);
                    // A null value leaves the current adapter in place.
                    List list = (List)response.value;
                    if (list != null) {
                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        // A new NotificationAdapter replaces the old one on each result, wired
                        // with click and action callbacks on this fragment.
                        recyclerView.setAdapter(new NotificationAdapter(list, new NotificationClickCallback(fragment), new NotificationActionCallback(fragment)));
                    }
                    TextView emptyView = (TextView)fragment.findCachedView(R.id.emptyView);
                    if (emptyView != null) {
                        Collection items = (Collection)response.value;
                        // The empty view shows when the value is null or empty; for example, a
                        // Failure without a list shows it.
                        ViewUtils.setVisible(emptyView, items == null || items.isEmpty());
                    }
                    // Any result on this path may carry an error message, and if it does, the
                    // message is toasted.
                    String errorMessage = response.errorMessage;
                    if (errorMessage != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            ViewUtils.showToast(context, errorMessage, Toast.LENGTH_SHORT);
                        }
                    }
                } else if (response instanceof ApiResult.Loading) {
                    ConstraintLayout loader = (ConstraintLayout)fragment.findCachedView(R.id.loader);
                    Intrinsics.checkNotNullExpressionValue(loader, "loader");
                    ViewUtils.setVisible(loader, true);
                }
                return;
            }
            default: {
                Activity activity = (CardSelectionActivity)this.target;
                String value = (String)object;
                int defaultValue = CardSelectionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The emitted string is ignored; any emission sets result code 1 and closes the
                // screen.
                activity.setResult(1);
                activity.finish();
                return;
            }
        }
    }
}
