/*
 * Binds an order complaint summary: it watches the view model's order UI LiveData and writes the
 * order's formatted date, total and address into three text views. Setting the view model, a
 * LiveData change and invalidateAll each set a distinct dirty bit (0x2, 0x1, 0x4); executeBindings
 * takes and clears the bits under the lock, re-registers the LiveData observer in slot 0, reads
 * its current value and updates the texts. setVariable accepts only id 90, the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

import ui.binding.TextViewBindings;
import binding.BindingTags;
import app.shop.support.Utils;

public final class OrderComplaintBinding6 extends OrderComplaintBinding5 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 4 to 7 are the header views found by id; slots 0 to 3 come from views the layout
        // marks for binding and are handed to the base.
        VIEW_IDS.put(R.id.order_details_header_txt, 4);
        VIEW_IDS.put(R.id.total_bill_header_txt, 5);
        VIEW_IDS.put(R.id.delivery_address_header_txt, 6);
        VIEW_IDS.put(R.id.date_time_header_txt, 7);
    }

    public OrderComplaintBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private OrderComplaintBinding6 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]
, (TextView) bindings[2]
, (ConstraintLayout) bindings[0]
, (TextView) bindings[1]
        );
        TextView dateTimeHeader = (TextView) bindings[7];
        TextView deliveryAddressHeader = (TextView) bindings[6];
        TextView orderDetailsHeader = (TextView) bindings[4];
        TextView totalBillHeader = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.submitText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; on its own it makes executeBindings rebuild every
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the order UI LiveData registered in executeBindings, is observed; other
        // slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData orderUiStateView = (LiveData) object;
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                // Sets the LiveData bit so the next executeBindings rereads its value.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(OrderComplaintViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 90 is the same variable id setVariable matches, so listeners on the view model property
        // learn it changed.
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderComplaintViewModel viewModel = this.viewModel;
        String dateText = null;
        // 0x7 covers all three bits, so a LiveData change, a new view model or a full invalidation
        // each triggers the update.
        long changed = dirtyFlags & 0x7L;
        String address;
        String total;
        if (changed != 0) {
            LiveData viewModelOrderUiStateView;
            if (viewModel != null) {
                viewModelOrderUiStateView = viewModel.getOrderUiStateView();
            } else {
                viewModelOrderUiStateView = null;
            }
            // Registering a null LiveData drops any observer left from an earlier view model, so
            // an old model's changes no longer dirty this binding.
            updateLiveDataRegistration(0, viewModelOrderUiStateView);
            ComplaintOrderUiModel complaintOrderUiModel;
            if (viewModelOrderUiStateView != null) {
                complaintOrderUiModel = (ComplaintOrderUiModel) viewModelOrderUiStateView.getValue();
            } else {
                complaintOrderUiModel = null;
            }
            if (complaintOrderUiModel != null) {
                // Parses the stored creation time with the first pattern and reformats it as day,
                // short month, year, then 12-hour time; a time of 14:30 comes out as 2:30 PM.
                dateText = Utils.INSTANCE.formatDate(complaintOrderUiModel.getDateCreated(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy / h:mm a");
                address = complaintOrderUiModel.getAddress();
                total = complaintOrderUiModel.getTotal();
            } else {
                total = null;
                address = null;
            }
        } else {
            total = null;
            address = null;
        }
        // When the view model or its value is missing, all three texts are set to null.
        if (changed != 0) {
            // The date goes to descriptionText, the total to submitText and the address to
            // titleText.
            TextViewBindings.setTextIfChanged(this.descriptionText, dateText);
            TextViewBindings.setTextIfChanged(this.submitText, total);
            TextViewBindings.setTextIfChanged(this.titleText, address);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((OrderComplaintViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
