package app.checkout;

import android.widget.CompoundButton;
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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BillVariableValues billVariableValues;
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        Intrinsics.checkNotNullParameter(this.viewModel, "$viewModel");
        // Only react to changes made by the user, not programmatic ones
        if (this.holder.binding.tipSwitch.isPressed()) {
            androidx.lifecycle.h0_2<BillVariableValues> liveData = this.viewModel.billValues;
            BillVariableValues d = liveData.d();
            // With no current bill values, the LiveData is set to null rather than left unchanged.
            if (d == null) {
                billVariableValues = null;
            } else {
                // Builds an updated copy of the current bill values carrying the new checked state
                // z.
                billVariableValues = BillVariableValues.copy$default(d, null, 0.0d, z, false, null, 223);
            }
            liveData.l(billVariableValues);
        }
    }
}
