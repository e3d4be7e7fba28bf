/*
 * Binds an order-complaint screen. It shows three currency-formatted amounts from the view model's
 * complaintOrder LiveData, and it two-way binds a comment field to the selected sub-reason's
 * additional info. The dirty bits are: 1 when the LiveData emits, 2 when the complaint reason is
 * set, 4 when the view model is set and 8 on invalidateAll. Mask 10 (2 or 8) refreshes the comment
 * text, and mask 13 (1, 4 or 8) refreshes the amounts. For example, setComplaintReason sets bit 2.
 * Because 2 & 13 is 0, the amounts are left alone and only the comment is rewritten. Bit 8 alone
 * attaches the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import binding.BindingTags;
import ui.binding.TextViewBindings;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

public final class OrderComplaintBinding8 extends OrderComplaintBinding7 {

    /**
     * Maps the layout's ID-only views to slots 5–9. Slots 1–4 hold the bound text views and the
     * comment field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.backview_for_payment_view, 5);
        viewIds.put(R.id.total_bill_txt, 6);
        viewIds.put(R.id.alc_added_txt, 7);
        viewIds.put(R.id.rider_entered_txt, 8);
        viewIds.put(R.id.seperator, 9);
    }
    // Writes text typed into the comment field back to the bound sub-reason.
    public InverseBindingListener commentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindings.getTextString(commentInput);

            OrderComplaintSubReasonUiModel orderComplaintSubReason = mcomplaintReason;

            if (orderComplaintSubReason != null) {
                orderComplaintSubReason.setAdditionalInfo(textString);
            }
        }
    };
    public long mDirtyFlags = -1L;

    public OrderComplaintBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private OrderComplaintBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 3 and 1 are passed to the base class in that order. The bound fields are
        // titleText, commentInput, charCountText and submitText.
        super(bindingComponent, root, (TextView) bindings[2],
                (EditText) bindings[4],
                (TextView) bindings[3], (TextView) bindings[1]
                );
        TextView alcAddedLabel = (TextView) bindings[7];
        View backView = (View) bindings[5];
        TextView riderEnteredLabel = (TextView) bindings[8];
        TextView separator = (TextView) bindings[9];
        TextView totalBillLabel = (TextView) bindings[6];
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        commentInput.setTag(null);
        charCountText.setTag(null);
        submitText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeComplaintOrder((LiveData) variable, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderComplaintSubReasonUiModel customerNoteText = mcomplaintReason;
        OrderComplaintViewModel orderViewModel = mviewModel;


        String totalbillamount = null;


        String riderentamount = null;


        String alcentamount = null;


        String commentString = null;

        if ((dirtyFlags & 10) != 0) {
            if (customerNoteText != null) {
                commentString = customerNoteText.getAdditionalInfo();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            LiveData complaintOrder = null;
            if (orderViewModel != null) {
                complaintOrder = orderViewModel.complaintOrder;
            }
            // Re-registers slot 0 on every matching pass, so a view model swap moves the observer
            // to the new LiveData.
            updateLiveDataRegistration(0, complaintOrder);

            ComplaintOrderUiModel orderViewData = null;
            if (complaintOrder != null) {
                orderViewData = (ComplaintOrderUiModel) complaintOrder.getValue();
            }

            // With no order value yet, all three strings stay null and the views are set to null
            // text.
            if (orderViewData != null) {
                riderentamount = orderViewData.riderCollectAfterCurrencyEvaluation;
                totalbillamount = orderViewData.getTotalAfterCurrencyEvaluation();
                alcentamount = orderViewData.alcAddedAfterCurrencyEvaluation;
            }
        }

        if ((dirtyFlags & 13) != 0) {

            // alcAddedAfterCurrencyEvaluation goes to titleText,
            // riderCollectAfterCurrencyEvaluation to charCountText, and the total goes to
            // submitText.
            TextViewBindings.setTextIfChanged(this.titleText, alcentamount);
            TextViewBindings.setTextIfChanged(this.charCountText, riderentamount);
            TextViewBindings.setTextIfChanged(this.submitText, totalbillamount);
        }
        if ((dirtyFlags & 10) != 0) {

            TextViewBindings.setTextIfChanged(this.commentInput, commentString);
        }
        // Only invalidateAll sets bit 8, so the watcher is attached on the first pass and not
        // again on later variable changes.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindings.setTextWatcher(this.commentInput, commentInputandroidTextAttrChanged);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onChangeComplaintOrder(LiveData complaintOrder, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the amounts dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setComplaintReason(OrderComplaintSubReasonUiModel complaintReason) {
        this.mcomplaintReason = complaintReason;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Uses the same id that setVariable maps to the complaint reason, and 90 below is the
        // view-model id.
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderComplaintViewModel viewModel) {
        this.mviewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setComplaintReason((OrderComplaintSubReasonUiModel) variable);
        } else if (90 == variableId) {
            setViewModel((OrderComplaintViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
