/*
 * Keeps a checkout screen's views in step with a view model and an item adapter through a bit mask
 * of pending changes. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings() later takes and clears the mask under the lock, re-reads only the sources
 * whose bits are set, and applies them to two radio buttons and a RecyclerView. The three LiveData
 * fields are observed under local ids 0, 1 and 2, which onFieldChange() maps back to dirty bits 1,
 * 2 and 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.BillItemAdapter;
import app.checkout.BillSummaryItem;
import app.checkout.BillSummaryUiModel;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;

import com.melvotra.shop.ui.checkout.CheckoutViewModel;

import java.util.List;

import binding.BindingTags;

public final class CheckoutBinding2 extends CheckoutBinding {
    /**
     * After construction every write happens under synchronized(this), as does the read-and-clear
     * at the top of executeBindings(), so a bit set while a bind is running survives for the next
     * pass.
     */
    public long dirtyFlags;

    // Views the base holds under other names.
    private final ConstraintLayout contentLayout;
    private final RadioButton firstRadioButton;
    private final RadioButton secondRadioButton;

    public CheckoutBinding2(DataBindingComponent bindingComponent, View view) {
        // 46 is the number of view slots mapBindings fills. The ids table supplies slots 5 to 45,
        // and slots 0 to 4 are the five views whose tags the constructor clears.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 46, null, ids));
    }

    private CheckoutBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at that slot; a mismatch fails with
        // ClassCastException when the binding is created.
        super(bindingComponent, view, (FrameLayout)objArr[30],
                (Button)objArr[17], (TextView)objArr[45], (CheckBox)objArr[31],
                (ConstraintLayout)objArr[1], (Group)objArr[37], (EditText)objArr[35],
                (EditText)objArr[41], (EditText)objArr[39], (EditText)objArr[40],
                (EditText)objArr[42], (EditText)objArr[44], (EditText)objArr[16], (ConstraintLayout)objArr[38],
                (ImageView)objArr[33], (ImageView)objArr[18], (TextView)objArr[26],
                (RadioButton)objArr[3], (RadioButton)objArr[4], (RadioButton)objArr[11], (RadioButton)objArr[12], (ConstraintLayout)objArr[23],
                (RadioGroup)objArr[10], (RadioGroup)objArr[29], (RecyclerView)objArr[2],
                (TextView)objArr[36], (TextView)objArr[34], (TextView)objArr[9], (TextView)objArr[19],
                (TextView)objArr[13], (AppCompatTextView)objArr[20]);
        this.contentLayout = conditions;
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        // -1 marks every bit dirty until invalidateAll() replaces it with the full-rebind bit 32.
        dirtyFlags = -1;
        // views that are only looked up by id
        Guideline bottomGuideline = (Guideline)objArr[6];
        TextView earnLabel = (TextView)objArr[25];
        ImageView defaultCardBackground = (ImageView)objArr[32];
        TextView rewardsLabel = (TextView)objArr[24];
        Guideline topGuideline = (Guideline)objArr[5];
        TextView billSummaryTitle = (TextView)objArr[22];
        TextView deliveryInstructionTitle = (TextView)objArr[43];
        TextView deliveryScheduleTitle = (TextView)objArr[8];
        TextView paymentInfoTitle = (TextView)objArr[28];
        TextView promoCodeTitle = (TextView)objArr[15];
        // Only slots 0 to 4 have their tags cleared. The root view then gets this binding under
        // BindingTags.dataBinding so the binding can be found from the view.
        contentLayout.setTag(null);
        ((ConstraintLayout)objArr[0]).setTag(null);
        firstRadioButton.setTag(null);
        secondRadioButton.setTag(null);
        recyclerView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CheckoutViewModel m) {
        // The field is assigned before the bit is set, so the bind that requestRebind() schedules
        // reads the new model. notifyPropertyChanged uses the same id that setVariable() routes to
        // this setter.
        viewModel = m;
        synchronized (this) {
            // Bit 16 makes executeBindings() re-read and re-register all three view-model LiveData fields.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setPageState(BillItemAdapter adapter) {
        // Bit 8 falls only in the mask-40 branch, so a new adapter is reattached without
        // re-reading any LiveData. Passing null stores null, and the next bind hands null to
        // attachAdapter.
        pageState = adapter;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    // dirty bits: 1, 2, 4 view-model LiveData fields, 8 pageState, 16 viewModel, 32 full rebind
    @Override
    public final void executeBindings() {
        boolean switchChecked = false;
        long j;
        boolean addressLayoutHidden = false;
        final BillItemAdapter pageState;
        BillSummaryUiModel billSummary = null;
        // Taking and zeroing the mask in one locked step means a change that arrives mid-bind sets
        // a fresh bit and is applied on the next pass instead of being lost.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        pageState = this.pageState;
        final CheckoutViewModel model = this.viewModel;
        List<BillSummaryItem> billItem = null;
        // 55 is 1|2|4|16|32, so a pageState-only change (bit 8) skips this block. Example:
        // setViewModel() sets 16, which matches 49, 50 and 52, so all three LiveData are re-read
        // and re-registered.
        if ((j & 55) != 0) {
            if ((j & 49) != 0) {
                // With a null model, null is registered under local id 0 and safeUnbox turns the
                // missing value into false, so the button is passed hidden=false.
                final LiveData<Boolean> addressToggle = model != null ? model.firstRadioHidden : null;
                updateLiveDataRegistration(0, addressToggle);
                final Boolean addressVisibleState = addressToggle != null ? addressToggle.getValue() : null;
                addressLayoutHidden = ViewDataBinding.safeUnbox(addressVisibleState);
            }
            if ((j & 50) != 0) {
                // When the model, the LiveData or its value is null, billItem stays null and null
                // is submitted to the RecyclerView.
                LiveData<BillSummaryUiModel> billSummarySwitch = model != null ? model.billSummary : null;
                updateLiveDataRegistration(1, billSummarySwitch);
                if (billSummarySwitch != null) {
                    billSummary = billSummarySwitch.getValue();
                }
                if (billSummary != null) {
                    billItem = billSummary.billList;
                }
            }
            if ((j & 52) != 0) {
                final LiveData<Boolean> billSwitch = model != null ? model.secondRadioHidden : null;
                updateLiveDataRegistration(2, billSwitch);
                final Boolean billState = billSwitch != null ? billSwitch.getValue() : null;
                switchChecked = ViewDataBinding.safeUnbox(billState);
            }
        }
        // Each view update repeats its read mask, so a change to one LiveData (say bit 4 from
        // secondRadioHidden) re-applies only that one view.
        if ((j & 49) != 0) {
            AppUtils.setHidden(firstRadioButton, addressLayoutHidden);
        }
        if ((j & 52) != 0) {
            AppUtils.setHidden(secondRadioButton, switchChecked);
        }
        if ((j & 50) != 0) {
            RecyclerViewExtensionsKt.submitItems(recyclerView, billItem);
        }
        // 40 is 8|32. On a full rebind, items are submitted in the step above, before the adapter
        // is attached in the same pass.
        if ((j & 40) != 0) {
            RecyclerViewExtensionsKt.attachAdapter(recyclerView, pageState);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask executeBindings() tests, so this refreshes every bound view.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three LiveData registered in executeBindings() report here; any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstRadioHidden((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBillSummary((LiveData<BillSummaryUiModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondRadioHidden((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 1. Returning true tells the framework the change affects this
     * binding, so it schedules a rebind.
     */
    private boolean onChangeViewModelFirstRadioHidden(final LiveData<Boolean> m, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local id 2 marks bit 4, so only the second radio button's hidden state is re-applied.
     */
    private boolean onChangeViewModelSecondRadioHidden(final LiveData<Boolean> m, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local id 1 marks bit 2, which re-reads billSummary and resubmits its billList to the
     * RecyclerView.
     */
    private boolean onChangeViewModelBillSummary(final LiveData<BillSummaryUiModel> m, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Filled once in the static initializer. The slot numbers must stay in step with the casts in
     * the private constructor.
     */
    public static final SparseIntArray ids;

    static {
        ids = new SparseIntArray();
        ids.put(com.melvotra.shop.R.id.top_guideline, 5);
        ids.put(com.melvotra.shop.R.id.bottom_guideline, 6);
        ids.put(com.melvotra.shop.R.id.cvDeliverySchedule, 7);
        ids.put(com.melvotra.shop.R.id.tvDeliverySchedule, 8);
        ids.put(com.melvotra.shop.R.id.tvExpressDeliveryNonAvailable, 9);
        ids.put(com.melvotra.shop.R.id.rgDeliverySchedule, 10);
        ids.put(com.melvotra.shop.R.id.rbExpressDelivery, 11);
        ids.put(com.melvotra.shop.R.id.rbScheduleDelivery, 12);
        ids.put(com.melvotra.shop.R.id.tvSelectDeliveryTime, 13);
        ids.put(com.melvotra.shop.R.id.cvPromoCode, 14);
        ids.put(com.melvotra.shop.R.id.tvPromocode, 15);
        ids.put(com.melvotra.shop.R.id.etPromo, 16);
        ids.put(com.melvotra.shop.R.id.btnApplyPromo, 17);
        ids.put(com.melvotra.shop.R.id.ivClearPromo, 18);
        ids.put(com.melvotra.shop.R.id.tvPromoMessage, 19);
        ids.put(com.melvotra.shop.R.id.tvSuspiciousActivity, 20);
        ids.put(com.melvotra.shop.R.id.cvBillSummary, 21);
        ids.put(com.melvotra.shop.R.id.tvBillSummary, 22);
        ids.put(com.melvotra.shop.R.id.rewards, 23);
        ids.put(com.melvotra.shop.R.id.rewardsLbl, 24);
        ids.put(com.melvotra.shop.R.id.earnLbl, 25);
        ids.put(com.melvotra.shop.R.id.points, 26);
        ids.put(com.melvotra.shop.R.id.cvPaymentInfo, 27);
        ids.put(com.melvotra.shop.R.id.tvPaymentInfo, 28);
        ids.put(com.melvotra.shop.R.id.rgPaymentInfo, 29);
        ids.put(com.melvotra.shop.R.id.addCardContainer, 30);
        ids.put(com.melvotra.shop.R.id.cbSaveCard, 31);
        ids.put(com.melvotra.shop.R.id.ivDefaultCardBg, 32);
        ids.put(com.melvotra.shop.R.id.ivCardType, 33);
        ids.put(com.melvotra.shop.R.id.tvDefaultCardNumber, 34);
        ids.put(com.melvotra.shop.R.id.etCvv, 35);
        ids.put(com.melvotra.shop.R.id.tvChangeAddCard, 36);
        ids.put(com.melvotra.shop.R.id.defaultCardGroup, 37);
        ids.put(com.melvotra.shop.R.id.hblContainerId, 38);
        ids.put(com.melvotra.shop.R.id.etHblFirstName, 39);
        ids.put(com.melvotra.shop.R.id.etHblLastName, 40);
        ids.put(com.melvotra.shop.R.id.etHblBillingAddress, 41);
        ids.put(com.melvotra.shop.R.id.etHblPostalCode, 42);
        ids.put(com.melvotra.shop.R.id.tvDeliveryInstruction, 43);
        ids.put(com.melvotra.shop.R.id.etInstructions, 44);
        ids.put(com.melvotra.shop.R.id.btnPlaceOrder, 45);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, telling the caller the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else if (4 == variableId) {
            setPageState((BillItemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
