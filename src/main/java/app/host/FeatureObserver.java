/*
 * A single LiveData observer serves several screens: the kind fixed at construction decides how
 * each emitted value is cast and applied to the owner object. Depending on kind, it updates the
 * cart badge count, a pagination loading flag, the voucher reload, an opt-out result, checkout
 * card and loader state, complaint state, the empty-list text for notified products, or the
 * email-update dialog's busy state. The owner must be the type that its kind's branch casts to.
 * Both fields are final, so nothing changes between calls.
 */
package app.host;

import app.rewards.ui.VoucherDetailFragment;
import app.rewards.ui.LoadRewardsVouchersCoroutine;
import app.ui.base.StateViewModel;
import app.dialogs.OptInDialog;
import app.referral.ui2.ReferralPaginationListener;
import app.product.base.EndlessScrollListener;
import app.complaint3.ComplaintUiState;
import app.model.consent.OptInStatus;
import app.settings3.EmailUpdateDialog;
import app.databinding.EmailUpdateBinding;
import app.databinding.NotifyProductsBaseBinding;
import app.util.ViewUtils;
import app.warning2.Event;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.badge.BadgeDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Customer;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.referral.socialrewards.SocialRewardsFragment;
import com.melvotra.shop.rewards.Rewards;
import com.melvotra.shop.rewards.RewardsViewModel;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.complaints.model.ComplaintReason;
import com.melvotra.shop.ui.notify.ui.main.NotifyProductsListFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import payment.AddCardResult;

public final class FeatureObserver implements Observer {
    /**
     * Branch selector: values 0 to 6 pick a specific branch in onChanged, and any other value
     * falls through to the email-update branch.
     */
    public final int kind;
    /**
     * Object the branch acts on; its runtime type must match the cast in the branch for kind, or
     * onChanged throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        // kind selects the screen this observer was registered for
        switch (this.kind) {
            // Owner is the host activity and the value is the cart item count.
            case 0:
                HostActivity hostActivity = (HostActivity) this.owner;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");

                // Find or create the cart badge on the bottom navigation. The badge is created at
                // most once per navigation view, so later emissions reuse it.
                BadgeDrawable badge = hostActivity.getBinding().bottomNavigationView.getOrCreateBadge(R.id.cartFragment);

                // Show the item count, or hide the badge when the cart is empty
                if (num == null || num.intValue() != 0) {
                    // A null count also enters this branch, and this check then throws
                    // NullPointerException instead of showing a badge.
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    // Negative counts are clamped: -2 becomes 0 and the badge stays visible
                    // showing 0, while a count of 7 shows 7.
                    int max = Math.max(0, num.intValue());
                    // Setting the number only when it differs skips redundant badge updates on
                    // repeated emissions of the same count.
                    if (badge.getNumber() != max) {
                        badge.setNumber(max);
                    }
                    badge.setVisible(true);
                } else {
                    // clearNumber turns the badge back into a plain dot, so a later nonzero count
                    // starts from a numberless badge.
                    if (badge.hasNumber()) {
                        badge.clearNumber();
                    }
                    badge.setVisible(false);
                }
                return;
            // Owner is the referral pagination listener; a null value throws at the check below
            // before isLoading is touched.
            case 1:
                EndlessScrollListener listener = (ReferralPaginationListener) this.owner;
                Boolean bool = (Boolean) obj;
                int i5 = SocialRewardsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(listener, "$paginationScrollListener");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                listener.isLoading = bool;
                return;
            // Each rewards emission starts LoadRewardsVouchersCoroutine in the view model's scope,
            // so the job is cancelled when that view model is cleared.
            case 2:
                VoucherDetailFragment voucherDetailFragment = (VoucherDetailFragment) this.owner;
                Rewards rewards = (Rewards) obj;
                int i6 = VoucherDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(voucherDetailFragment, "this$0");
                RewardsViewModel viewModel = voucherDetailFragment.getViewModel();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRewardsVouchersCoroutine(viewModel, null));
                // The adapter is redrawn with whatever data it currently holds; when the recycler
                // has no adapter yet, the redraw is skipped.
                RecyclerView.Adapter adapter = voucherDetailFragment.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Owner is the opt-in dialog; the customer's account opt-in status becomes a single
            // flag for the activity-scoped state view model.
            case 3:
                OptInDialog optInDialog = (OptInDialog) this.owner;
                Customer customer = (Customer) obj;
                int i7 = OptInDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(optInDialog, "this$0");
                StateViewModel stateViewModel = optInDialog.activityViewModel.getValue();
                OptInStatus optStatus = customer.getAccountInfo();
                // True only for OPT_OUT; a null status or any other value posts false. A null
                // customer throws at getAccountInfo.
                boolean optedOut = optStatus != null && optStatus == OptInStatus.OPT_OUT;
                Intrinsics.checkNotNullParameter(Boolean.valueOf(optedOut), "data");
                // postValue hands the flag over asynchronously, so it may be called off the main
                // thread, and rapid calls can collapse to the last value.
                stateViewModel.resultLiveData.postValue(Boolean.valueOf(optedOut));
                return;
            // Owner is the checkout activity; the value is either an add-card result or a Boolean
            // loader toggle, and any other type is ignored.
            case 4:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.owner;
                Serializable serializable = (Serializable) obj;
                int i8 = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                if (serializable instanceof AddCardResult) {
                    checkoutActivity.dismissLoader();
                    AddCardResult addCardResult = (AddCardResult) serializable;
                    if (addCardResult.success) {
                        // The card result is stored first, so it is already in place when
                        // placeOrder runs.
                        checkoutActivity.cardDetails = addCardResult;
                        checkoutActivity.placeOrder();
                    } else {
                        // On failure, the place-order control is re-enabled instead of placing the
                        // order.
                        checkoutActivity.setPlaceOrderEnabled(true);
                        String str = addCardResult.error;
                        boolean hasError = false;
                        // An error counts only when non-null and non-empty; an empty error
                        // re-enables the button without any message.
                        if (str != null && str.length() > 0) {
                            hasError = true;
                        }
                        if (hasError) {
                            ViewUtils.showMessage(checkoutActivity, str, Toast.LENGTH_SHORT);
                            checkoutActivity.getEventLogger().openUrl(str);
                        }
                    }
                }
                // An AddCardResult never matches this check, so each emission takes at most one of
                // the two type branches.
                if (serializable instanceof Boolean) {
                    if (((Boolean) serializable).booleanValue()) {
                        checkoutActivity.showLoader();
                        return;
                    } else {
                        checkoutActivity.dismissLoader();
                        return;
                    }
                }
                return;
            // Owner is the complaint UI state LiveData; the event's content is read as a number
            // and used as an index into the reasons list.
            case 5:
                MutableLiveData liveData = (MutableLiveData) this.owner;
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                ComplaintUiState complaintUiState = (ComplaintUiState) liveData.getValue();
                // With no current state, the event is dropped.
                if (complaintUiState != null) {
                    ComplaintReason complaintReason = null;
                    List<ComplaintReason> list = complaintUiState.reasons;
                    if (list != null) {
                        // An index outside the reasons list throws IndexOutOfBoundsException; a
                        // null list leaves the reason null.
                        complaintReason = list.get(((Number) event.peekContent(0)).intValue());
                    }
                    // The selected order is carried forward only when the complaint came from a
                    // rating; otherwise the new state gets a null order.
                    OrderModel orderModel = complaintUiState.fromRating ? complaintUiState.selectedOrder : null;
                    if (orderModel != null) {
                        Iterable<Product> iterable = orderModel.getLineItems();
                        if (iterable != null) {
                            for (Product product : iterable) {
                                // Complaint ids on the kept order's line items are cleared in
                                // place on those Product objects before the new state is posted.
                                product.setComplaintId(null);
                            }
                        }
                    }
                    // The new state is a copy of the current one with the chosen reason and order
                    // passed in; postValue publishes it to this LiveData's own observers
                    // asynchronously.
                    liveData.postValue(ComplaintUiState.copy(complaintUiState, null, complaintReason, null, null, orderModel, null, false, 73));
                    return;
                }
                return;
            // Owner is the notified-products list fragment; true selects the mismatch message, and
            // false selects the empty-list message.
            case 6:
                NotifyProductsListFragment notifyProductsListFragment = (NotifyProductsListFragment) this.owner;
                Boolean bool2 = (Boolean) obj;
                int i9 = NotifyProductsListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(notifyProductsListFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                int textRes = bool2.booleanValue() ? R.string.notify_mismatch_products : R.string.notify_products_empty_text;
                NotifyProductsBaseBinding notifyProductsBaseBinding = notifyProductsListFragment.binding;
                if (notifyProductsBaseBinding != null) {
                    notifyProductsBaseBinding.emptyText.setText(notifyProductsListFragment.getString(textRes));
                    return;
                } else {
                    // Reached when the binding has not been set; it throws
                    // UninitializedPropertyAccessException, so no text is changed.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any kind other than 0 to 6 lands here, with the email-update dialog as the owner.
            default:
                EmailUpdateDialog emailUpdateDialog = (EmailUpdateDialog) this.owner;
                Boolean bool3 = (Boolean) obj;
                EmailUpdateDialog.Companion companion = EmailUpdateDialog.Companion;
                Intrinsics.checkNotNullParameter(emailUpdateDialog, "this$0");
                ViewDataBinding viewDataBinding = emailUpdateDialog.binding;
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disable every input while the update is in progress
                ViewGroup viewGroup = (ViewGroup) viewDataBinding.getRoot();
                // Only direct children of the root are disabled; setEnabled on a ViewGroup does
                // not cascade, so views nested deeper keep their enabled state.
                int childCount = viewGroup.getChildCount();
                for (int i10 = 0; i10 < childCount; i10++) {
                    viewGroup.getChildAt(i10).setEnabled(false);
                }
                EmailUpdateBinding emailUpdateBinding = emailUpdateDialog.binding;
                if (emailUpdateBinding != null) {
                    // The save button switches to its loading display after the inputs are locked.
                    emailUpdateBinding.saveButton.showLoading();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * kind and owner are fixed here and never change, so one instance always runs the same branch.
     */
    public FeatureObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
