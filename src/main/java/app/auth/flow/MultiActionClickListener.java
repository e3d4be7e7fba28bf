/*
 * Click listener shared by several screens, which picks its action by the kind code set at
 * construction; its two Object fields have types that depend on that code. Kinds 0 and 2 set a
 * boolean holder to true, where DialogClickListener's kind 0 sets it false and its default passes
 * it on unchanged. Kind 1 opens the delivery slot picker for checkout, and any other kind does
 * nothing.
 */
package app.auth.flow;

import android.os.Bundle;
import android.view.View;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;
import com.melvotra.shop.shared.Warehouse;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import age.verification.AgeVerificationDialog;
import app.checkout.DeliverySlotListDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void onClick(View view) {
        // kind selects which of the shared click actions runs
        switch (this.kind) {
            case 0:
                Ref.BooleanRef attachToken = (Ref.BooleanRef) this.first;
                AlertDialog bottomDialog = (AlertDialog) this.second;
                int i = AuthStepSevenFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(attachToken, "$attachToken");
                Intrinsics.checkNotNullParameter(bottomDialog, "$dialog");
                // Set before dismissing, so a dismiss listener reading the holder on close
                // receives true.
                attachToken.element = true;
                bottomDialog.dismiss();
                return;
            case 1:
                Warehouse warehouse = (Warehouse) this.first;
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.second;
                int requestNone = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(warehouse, "$warehouse");
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                DeliverySlotListDialog.Companion companion = DeliverySlotListDialog.Companion;
                // The warehouse id is turned into text because it is stored with putString; for
                // example, 42 becomes "42".
                String warehouseId = String.valueOf(warehouse.getWarehouseId());
                String dateLabel = checkoutActivity.dateLabel;
                boolean forToday = checkoutActivity.forToday;
                Intrinsics.checkNotNullParameter(warehouseId, "warehouseId");
                // Throws if the activity's date label is still null at click time.
                Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
                DeliverySlotListDialog deliverySlotListDialog = new DeliverySlotListDialog();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_DATE_LABEL", dateLabel);
                bundle.putString("ARG_WAREHOUSE_ID", warehouseId);
                bundle.putBoolean("ARG_FOR_TODAY", forToday);
                deliverySlotListDialog.setArguments(bundle);
                // The activity is set as the dialog's listener before show, so the listener is in
                // place when the dialog opens.
                deliverySlotListDialog.listener = checkoutActivity;
                deliverySlotListDialog.show(checkoutActivity.getSupportFragmentManager(), "DeliveryTimeSelectionDialog");
                return;
            case 2:
                Ref.BooleanRef isAcceptAgreement = (Ref.BooleanRef) this.first;
                AgeVerificationDialog ageVerificationDialog = (AgeVerificationDialog) this.second;
                AgeVerificationDialog.Companion companion2 = AgeVerificationDialog.Companion;
                Intrinsics.checkNotNullParameter(isAcceptAgreement, "$isAcceptAgreement");
                Intrinsics.checkNotNullParameter(ageVerificationDialog, "this$0");
                // Unlike DialogClickListener's default, this path forces the holder to true and
                // reports true whatever its earlier value. The callback is skipped when none is
                // registered, but the dialog still closes.
                isAcceptAgreement.element = true;
                Function1 verificationCallback = AgeVerificationDialog.verificationCallback;
                if (verificationCallback != null) {
                    verificationCallback.invoke(Boolean.TRUE);
                }
                ageVerificationDialog.dismiss();
                return;
        }
    }
}
