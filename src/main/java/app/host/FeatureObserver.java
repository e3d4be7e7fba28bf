package app.host;

import app.rewards.ui.VoucherDetailFragment;
import app.rewards.ui.LoadRewardsVouchersCoroutine;
import app.ui.base.StateViewModel;
import app.dialogs.OptInDialog;
import app.referral.ui2.ReferralPaginationListener;
import app.product.base.PaginationScrollListener;
import app.complaint3.ComplaintUiState;
import app.customer.OptStatus;
import app.settings3.EmailUpdateDialog;
import app.databinding.EmailUpdateBinding;
import app.databinding.NotifyProductsBaseBinding;
import app.utils.ViewUtils;
import app.warning2.Event;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.v0_2;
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

/**
 * One Observer class serves several screens. kind picks the branch, and owner and the emitted
 * value must match that branch's casts or ClassCastException is thrown.
 */
public final class FeatureObserver implements Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        // Stays null if no navigation item has the cart id, and then the badge is not attached to
        // any view.
        ac.a_2 itemView = null;
        // kind selects the screen this observer was registered for
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = (HostActivity) this.owner;
                Integer num = (Integer) obj;
                int i = HostActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");

                // Find or create the cart badge on the bottom navigation
                ac.d_2 menuView = hostActivity.getBinding().bottomNavigation.b;
                Objects.requireNonNull(menuView);
                // The cart badge is created at most once per menu view and stored, so later
                // emissions reuse it.
                ib.a_2 badge = menuView.w.get(R.id.cartFragment);
                if (badge == null) {
                    Context context = menuView.getContext();
                    int i2 = ib.a_2.u;
                    int i3 = ib.a_2.t;
                    badge = new ib.a_2(context, null);
                    menuView.w.put(R.id.cartFragment, badge);
                }
                // The item array can be null before the menu is built, and then the lookup is
                // skipped.
                ac.a_2[] bottomNavigationItemViewArr = menuView.f;
                if (bottomNavigationItemViewArr != null) {
                    int length = bottomNavigationItemViewArr.length;
                    int i4 = 0;
                    while (true) {
                        if (i4 >= length) {
                            break;
                        }
                        ac.a_2 bottomNavigationItemView = bottomNavigationItemViewArr[i4];
                        if (bottomNavigationItemView.getId() == R.id.cartFragment) {
                            itemView = bottomNavigationItemView;
                            break;
                        }
                        i4++;
                    }
                }
                if (itemView != null) {
                    itemView.setBadge(badge);
                }

                // Show the item count, or hide the badge when the cart is empty
                if (num == null || num.intValue() != 0) {
                    // A null count also reaches this branch and fails this check with an
                    // exception.
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    // Negative counts are clamped, so -3 shows as 0 with the badge still visible.
                    int max = Math.max(0, num.intValue());
                    ib.b_2 badgeState = badge.e;
                    ib.b_2.a_2 currentState = badgeState.b;
                    // Both state copies are written only when the count differs from the current
                    // one.
                    if (currentState.e != max) {
                        badgeState.a.e = max;
                        currentState.e = max;
                        badge.g();
                    }
                    badge.h(true);
                } else {
                    if (badge.f()) {
                        ib.b_2 badgeState = badge.e;
                        // Both state copies get -1 before the badge is hidden.
                        badgeState.a.e = -1;
                        badgeState.b.e = -1;
                        badge.g();
                    }
                    badge.h(false);
                }
                return;
            case 1:
                PaginationScrollListener listener = (ReferralPaginationListener) this.owner;
                Boolean bool = (Boolean) obj;
                int i5 = SocialRewardsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(listener, "$paginationScrollListener");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A null flag fails the check above before it is stored.
                listener.isLoading = bool;
                return;
            case 2:
                VoucherDetailFragment voucherDetailFragment = (VoucherDetailFragment) this.owner;
                Rewards rewards = (Rewards) obj;
                int i6 = VoucherDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(voucherDetailFragment, "this$0");
                RewardsViewModel viewModel = voucherDetailFragment.getViewModel();
                // The emitted Rewards value is not read. Each emission reloads vouchers through
                // the view model and then redraws the list.
                v0_2.L(v0_2.F(viewModel), null, 0, new LoadRewardsVouchersCoroutine(viewModel, null), 3);
                RecyclerView.Adapter adapter = voucherDetailFragment.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                OptInDialog optInDialog = (OptInDialog) this.owner;
                Customer customer = (Customer) obj;
                int i7 = OptInDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(optInDialog, "this$0");
                StateViewModel stateViewModel = (StateViewModel) optInDialog.activityViewModel.getValue();
                OptStatus optStatus = customer.optStatus;
                // Only OPT_OUT counts as opted out, and a null status counts as not opted out.
                boolean optedOut = optStatus != null && optStatus == OptStatus.OPT_OUT;
                Intrinsics.checkNotNullParameter(Boolean.valueOf(optedOut), "data");
                // The result goes to the StateViewModel obtained from activityViewModel, not to
                // this dialog.
                stateViewModel.resultLiveData.j(Boolean.valueOf(optedOut));
                return;
            case 4:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.owner;
                Serializable serializable = (Serializable) obj;
                int i8 = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                // On success, the card is stored and the order is placed. On failure, placing the
                // order is enabled again.
                if (serializable instanceof AddCardResult) {
                    checkoutActivity.hideLoading();
                    AddCardResult addCardResult = (AddCardResult) serializable;
                    if (addCardResult.success) {
                        checkoutActivity.cardDetails = addCardResult;
                        checkoutActivity.placeOrder();
                    } else {
                        checkoutActivity.setPlaceOrderEnabled(true);
                        String str = addCardResult.error;
                        boolean hasError = false;
                        // A null or empty error message is neither shown nor logged.
                        if (str != null && str.length() > 0) {
                            hasError = true;
                        }
                        if (hasError) {
                            ViewUtils.showMessage(checkoutActivity, str, 0);
                            checkoutActivity.getEventLogger().logError(str);
                        }
                    }
                }
                // A Boolean emission only shows or hides loading and is separate from the
                // AddCardResult handling above.
                if (serializable instanceof Boolean) {
                    if (((Boolean) serializable).booleanValue()) {
                        checkoutActivity.showLoading();
                        return;
                    } else {
                        checkoutActivity.hideLoading();
                        return;
                    }
                }
                return;
            case 5:
                // Here the owner is the live data that holds the complaint state, not a screen.
                f0_2 liveData = (f0_2) this.owner;
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                // If no state is held yet, the event is dropped.
                ComplaintUiState complaintUiState = (ComplaintUiState) liveData.d();
                if (complaintUiState != null) {
                    ComplaintReason complaintReason = null;
                    List<ComplaintReason> list = complaintUiState.reasons;
                    if (list != null) {
                        // The event content is an index into reasons. An index outside the list
                        // throws IndexOutOfBoundsException, and null reasons leave the reason
                        // null.
                        complaintReason = list.get(((Number) event.peekContent(0)).intValue());
                    }
                    // The order is kept only when the state came from a rating. Its line items
                    // have their complaint details cleared in place.
                    OrderModel orderModel = complaintUiState.fromRating ? complaintUiState.selectedOrder : null;
                    if (orderModel != null) {
                        Iterable<Product> iterable = orderModel.lineItems;
                        if (iterable != null) {
                            for (Product product : iterable) {
                                product.complaintDetail = null;
                            }
                        }
                    }
                    // A copy is published rather than the held state being changed, so observers
                    // receive a new value.
                    liveData.j(ComplaintUiState.copy(complaintUiState, null, complaintReason, null, null, orderModel, null, false, 73));
                    return;
                }
                return;
            case 6:
                NotifyProductsListFragment notifyProductsListFragment = (NotifyProductsListFragment) this.owner;
                Boolean bool2 = (Boolean) obj;
                int i9 = NotifyProductsListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(notifyProductsListFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // True picks the mismatch text; false picks the empty-list text.
                int textRes = bool2.booleanValue() ? R.string.notify_mismatch_products : R.string.notify_products_empty_text;
                NotifyProductsBaseBinding notifyProductsBaseBinding = notifyProductsListFragment.binding;
                if (notifyProductsBaseBinding != null) {
                    notifyProductsBaseBinding.emptyText.setText(notifyProductsListFragment.getString(textRes));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                EmailUpdateDialog emailUpdateDialog = (EmailUpdateDialog) this.owner;
                // The emitted Boolean is not read, so every emission disables the form.
                Boolean bool3 = (Boolean) obj;
                EmailUpdateDialog.Companion companion = EmailUpdateDialog.Companion;
                Intrinsics.checkNotNullParameter(emailUpdateDialog, "this$0");
                ViewDataBinding viewDataBinding = emailUpdateDialog.binding;
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disable every input while the update is in progress
                ViewGroup viewGroup = (ViewGroup) viewDataBinding.e;
                // Only direct children of the root are disabled, and nothing in this branch
                // enables them again.
                int childCount = viewGroup.getChildCount();
                for (int i10 = 0; i10 < childCount; i10++) {
                    viewGroup.getChildAt(i10).setEnabled(false);
                }
                EmailUpdateBinding emailUpdateBinding = emailUpdateDialog.binding;
                if (emailUpdateBinding != null) {
                    emailUpdateBinding.saveButton.d();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public FeatureObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
