/*
 * Binds an invoice refund section to an InvoiceViewModel by observing its refundOrder and uiModel
 * LiveData. It shows a refund message, a wallet amount and an action button. A LiveData change or
 * a new view model sets a bit in dirtyFlags and requests a rebind. executeBindings then turns the
 * order's refund state into a trimmed message and reads visibility and the amount from the ui
 * model. The action button's click goes through a PositionClickListener to onItemClick, which
 * posts an event on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.help.complaint.SupportEnumHelper;
import app.invoice.InvoiceUiModel;
import app.util.AppUtils;
import app.warning2.Event;
import app.warning2.ResourceProvider;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.invoice.InvoiceViewModel;
import enums.ModeCodes;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class InvoiceRefundBinding extends InvoiceBinding2 implements PositionClickListener.ClickCallback {

    /**
     * Views in slots 4 to 6 are found by id only and get no bound values.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PositionClickListener refundClickListener;
    /**
     * Bits: 1 refundOrder changed, 2 uiModel changed, 4 view model replaced, 8 full refresh.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView tvRefundAmount;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTransactionDetails, 4);
        sViewsWithIds.put(R.id.tvRefundAddedToWallet, 5);
        sViewsWithIds.put(R.id.dividerRefundAddedToWallet, 6);
    }

    // Views the base holds under other names.
    private final Button actionButton;

    public InvoiceRefundBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Fills seven slots: 0 the root ConstraintLayout, 1 and 2 the text view and button the
        // base class takes, 3 the refund text view, and 4 to 6 the id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private InvoiceRefundBinding(DataBindingComponent dataBindingComponent, View view, Object[] m) {
        super(dataBindingComponent, view, (Button) m[2], (TextView) m[1]);
        this.actionButton = btnReportAnIssue;
        actionButton.setTag(null);
        ((ConstraintLayout) m[0]).setTag(null);
        TextView text = (TextView) m[3];
        tvRefundAmount = text;
        text.setTag(null);
        amountText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.refundClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles local field 0, the refundOrder LiveData; fieldId 0 sets bit 1.
     */
    private boolean onChangeViewModel(LiveData<OrderModel> order, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelUiModel(LiveData<InvoiceUiModel> uiModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String refundMessage;
        String amount;
        boolean isRefundAdded;
        boolean orderStatusTrackHidden = false;
        long dirtyFlags;
        int refundStatus;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvoiceViewModel vm = viewModel;

        if ((dirtyFlags & 15L) != 0L) {

            // Mask 13 covers a refundOrder change, a new view model or a full refresh. A uiModel
            // change (bit 2) on its own does not recompute the message.
            if ((dirtyFlags & 13L) != 0L) {
                LiveData<OrderModel> orderData = vm != null ? vm.refundOrder : null;
                updateLiveDataRegistration(0, orderData);

                OrderModel order = orderData != null ? orderData.getValue() : null;
                // 0 means no order, 1 is used when the state is missing or not recognised
                if (order != null) {
                    String status = order.getRefundState();
                    if (status != null) {
                        refundStatus = SupportEnumHelper.refundStateFromName(status);
                        // A name that refundStateFromName maps to 0 is folded into 1, so 0 is left
                        // only for a missing order.
                        if (refundStatus == 0) refundStatus = 1;
                    } else refundStatus = 1;
                } else refundStatus = 0;
                if (vm != null) {
                    refundMessage = "";
                    // Ordinals 0 and 3 leave the message empty rather than null, so the text view
                    // is cleared. Any ordinal outside 0 to 4 throws NoWhenBranchMatchedException.
                    switch (ModeCodes.ordinal(refundStatus)) {
                        case 0:
                        case 3:
                            break;
                        case 1:
                            refundMessage = StringsKt.trim(vm.resourceProvider.getString(R.string.paid_als_less)).toString();
                            break;
                        case 2:
                            refundMessage = StringsKt.trim(vm.resourceProvider.getString(R.string.depending_on_the_issuing_bank_the_refund_to_your_account_may_take_between_30_60_days)).toString();
                            break;
                        case 4:
                            ResourceProvider rp = vm.resourceProvider;
                            // The day count comes from vm.order, which is read at bind time and is
                            // not observed by this binding. It falls back to 0 when vm.order has
                            // no value.
                            OrderModel currentOrder = vm.order.getValue();
                            Object[] formatArgs = new Object[]{currentOrder != null ? currentOrder.getRefundDaysTillExpire() : 0};
                            refundMessage = StringsKt.trim(rp.getFormattedString(R.string.refund_time_expired, formatArgs)).toString();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                } else {
                    refundMessage = null;
                }
            } else {
                refundMessage = null;
            }
            // Mask 14 covers a uiModel change, a new view model or a full refresh.
            if ((dirtyFlags & 14L) != 0L) {
                LiveData<InvoiceUiModel> uiData = vm != null ? vm.uiModel : null;
                updateLiveDataRegistration(1, uiData);

                InvoiceUiModel uiModel = uiData != null ? uiData.getValue() : null;
                if (uiModel != null) {
                    amount = uiModel.amountAddedToAirLiftWallet;
                    // Both hidden flags negate the model's visibility flags. With no model they
                    // stay false, so the button and the refund text are shown and the amount text
                    // is cleared.
                    orderStatusTrackHidden = !uiModel.refundViaBankButtonVisibility;
                    isRefundAdded = !uiModel.refundMessageVisibility;
                } else {
                    isRefundAdded = false;
                    amount = null;
                }
            } else {
                isRefundAdded = false;
                amount = null;
            }
        } else {
            isRefundAdded = false;
            amount = null;
            refundMessage = null;
        }
        // The refund text view takes its visibility from the ui model and its text from the refund
        // order, so the two are updated under different masks.
        if ((dirtyFlags & 14L) != 0L) {
            AppUtils.setHidden(actionButton, orderStatusTrackHidden);
            AppUtils.setHidden(tvRefundAmount, isRefundAdded);
            TextViewBindingAdapter.setText(amountText, amount);
        }
        // The click listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 8L) != 0L) {
            actionButton.setOnClickListener(refundClickListener);
        }
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(tvRefundAmount, refundMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this binding's own flags count.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int selfId, @Nullable Object invalidatedField, int fieldId) {
        // Slot 0 is refundOrder and slot 1 is uiModel, matching the ids passed to
        // updateLiveDataRegistration.
        return switch (selfId) {
            case 0 -> onChangeViewModel((LiveData<OrderModel>) invalidatedField, fieldId);
            case 1 -> onChangeViewModelUiModel((LiveData<InvoiceUiModel>) invalidatedField, fieldId);
            default -> false;
        };
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position) {
        // The position is ignored because the action button is the only view using this callback.
        // With no view model the click is dropped.
        InvoiceViewModel vm = viewModel;
        boolean vmNotNull;

        vmNotNull = vm != null;
        if (vmNotNull) {
            vm.actionClickEvent.setValue(new Event<>(Unit.INSTANCE));
        }

    }

    @Override
    public final void setViewModel(@Nullable InvoiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 88 is the id that setVariable maps to this view model.
        this.notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
