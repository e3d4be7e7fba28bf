/*
 * One click listener class serving several unrelated dialogs, which picks its action by the kind
 * code given at construction. The two Object fields carry that action's inputs, and their expected
 * types differ per kind, so a mismatch shows up only as a ClassCastException when the view is
 * clicked. Each action that closes a dialog does its work first and dismisses last.
 */
package app.auth.flow;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import age.verification.AgeVerificationDialog;
import app.warning.WarningSheet;
import app.warning.WarningUiState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * The values 0, 1, 2 and 3 pick fixed actions; any other value falls through to the
     * age-verification default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void onClick(View view) {
        // kind selects which of the shared dialog actions runs
        switch (this.kind) {
            case 0:
                // Kind 0 sets the holder to false before closing the dialog, so a dismiss listener
                // that reads the holder on close sees false.
                Ref.BooleanRef attachToken = (Ref.BooleanRef) this.first;
                AlertDialog bottomDialog = (AlertDialog) this.second;
                int i = AuthStepSevenFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(attachToken, "$attachToken");
                Intrinsics.checkNotNullParameter(bottomDialog, "$dialog");
                attachToken.element = false;
                bottomDialog.dismiss();
                return;
            case 1:
                // Kind 1 shows the feedback card on the given fragment, then closes the dialog.
                ObtaTixDetailFragment obtaTixDetailFragment = (ObtaTixDetailFragment) this.first;
                AlertDialog bottomDialog2 = (AlertDialog) this.second;
                int i2 = ObtaTixDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(obtaTixDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomDialog2, "$dialog");
                obtaTixDetailFragment.showFeedbackCard();
                bottomDialog2.dismiss();
                return;
            case 2:
                WarningUiState warningUiState = (WarningUiState) this.first;
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.second;
                int requestNone = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                // Kind 2 does nothing when there is no warning state; otherwise it shows the
                // warning sheet through the activity's support fragment manager.
                if (warningUiState != null) {
                    WarningSheet.Companion companion = WarningSheet.Companion;
                    FragmentManager supportFragmentManager = checkoutActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    companion.show(supportFragmentManager, warningUiState);
                    return;
                }
                return;
            case 3:
                Function0 deleteListener = (Function0) this.first;
                AlertDialog bottomDialog3 = (AlertDialog) this.second;
                Intrinsics.checkNotNullParameter(deleteListener, "$deleteListener");
                Intrinsics.checkNotNullParameter(bottomDialog3, "$dialog");
                // Kind 3 runs the delete callback before the dialog closes.
                deleteListener.invoke();
                bottomDialog3.dismiss();
                return;
            default:
                Ref.BooleanRef isAcceptAgreement = (Ref.BooleanRef) this.first;
                AgeVerificationDialog ageVerificationDialog = (AgeVerificationDialog) this.second;
                AgeVerificationDialog.Companion companion2 = AgeVerificationDialog.Companion;
                Intrinsics.checkNotNullParameter(isAcceptAgreement, "$isAcceptAgreement");
                Intrinsics.checkNotNullParameter(ageVerificationDialog, "this$0");
                // The default case passes the holder's current value, unchanged, to the static
                // callback when one is registered. It then closes the dialog either way.
                Function1 verificationCallback = AgeVerificationDialog.verificationCallback;
                if (verificationCallback != null) {
                    verificationCallback.invoke(Boolean.valueOf(isAcceptAgreement.element));
                }
                ageVerificationDialog.dismiss();
                return;
        }
    }
}
