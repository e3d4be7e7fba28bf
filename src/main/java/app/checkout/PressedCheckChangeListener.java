/*
 * Check-change listener for the tip switch in a bill row. On a user press it replaces the view
 * model's bill values with a copy that carries the new checked state, so observers of that live
 * data see the change.
 */
package app.checkout;

import android.widget.CompoundButton;
import androidx.lifecycle.MutableLiveData;
import com.melvotra.shop.ui.checkout.CheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PressedCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BillItemAdapter.BillItemViewHolder holder;
    public final CheckoutViewModel viewModel;

    public PressedCheckChangeListener(BillItemAdapter.BillItemViewHolder billItemViewHolder, CheckoutViewModel checkoutViewModel) {
        this.holder = billItemViewHolder;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BillVariableValues billVariableValues;
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        Intrinsics.checkNotNullParameter(this.viewModel, "$viewModel");
        // Only react to changes made by the user, not programmatic ones
        if (this.holder.binding.tipSwitch.isPressed()) {
            MutableLiveData<BillVariableValues> liveData = this.viewModel.getBillValuesSource();
            BillVariableValues current = liveData.getValue();
            // With no current value there is nothing to copy, so null is written back and
            // observers still receive an update.
            if (current == null) {
                billVariableValues = null;
            } else {
                // Builds an updated copy of the current bill values carrying the new checked state
                // isChecked.
                billVariableValues = current.copy(current.getDeliveryType(), current.getDiscountApplied(), current.getNetAmountWithDiscount(), current.getTotalCredits(), current.getTotal(), isChecked, current.getDiscountNoticeVisibility(), current.getDiscountMsg());
            }
            // LiveData.setValue must run on the main thread, which holds here because widget
            // check-change callbacks arrive on the UI thread.
            liveData.setValue(billVariableValues);
        }
    }
}
