package app.auth.flow;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import age.verification.AgeVerificationDialog;
import app.warning.WarningSheet;
import app.warning.WarningUiState;

/**
 * Shared click listener. kind selects the action and fixes the types of first and second; a
 * mismatch throws ClassCastException on click.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void onClick(View view) {
        // kind selects which of the shared dialog actions runs
        switch (this.kind) {
            // Step seven decline: the flag is set false before dismiss, so the dismiss listener
            // reports false.
            case 0:
                sm.w_2 attachToken = (sm.w_2) this.first;
                androidx.appcompat.app.b_2 bottomDialog = (androidx.appcompat.app.b_2) this.second;
                int i = AuthStepSevenFragment.defaultIndex;
                sm.i_2.e(attachToken, "$attachToken");
                sm.i_2.e(bottomDialog, "$dialog");
                attachToken.a = false;
                bottomDialog.dismiss();
                return;
            case 1:
                ObtaTixDetailFragment obtaTixDetailFragment = (ObtaTixDetailFragment) this.first;
                androidx.appcompat.app.b_2 bottomDialog2 = (androidx.appcompat.app.b_2) this.second;
                int i2 = ObtaTixDetailFragment.DEFAULT_STATE;
                sm.i_2.e(obtaTixDetailFragment, "this$0");
                sm.i_2.e(bottomDialog2, "$dialog");
                // The feedback card is shown before the dialog is dismissed.
                obtaTixDetailFragment.showFeedbackCard();
                bottomDialog2.dismiss();
                return;
            case 2:
                WarningUiState warningUiState = (WarningUiState) this.first;
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.second;
                int requestNone = CheckoutActivity.REQUEST_NONE;
                sm.i_2.e(checkoutActivity, "this$0");
                // first may be null here, and then no warning sheet is shown.
                if (warningUiState != null) {
                    WarningSheet.Companion companion = WarningSheet.Companion;
                    FragmentManager supportFragmentManager = checkoutActivity.getSupportFragmentManager();
                    sm.i_2.d(supportFragmentManager, "supportFragmentManager");
                    companion.show(supportFragmentManager, warningUiState);
                    return;
                }
                return;
            case 3:
                rm.a_2 deleteListener = (rm.a_2) this.first;
                androidx.appcompat.app.b_2 bottomDialog3 = (androidx.appcompat.app.b_2) this.second;
                sm.i_2.e(deleteListener, "$deleteListener");
                sm.i_2.e(bottomDialog3, "$dialog");
                // The delete action runs before the dialog is dismissed.
                deleteListener.invoke();
                bottomDialog3.dismiss();
                return;
            // Any other kind passes the flag's current value rather than forcing true. The dialog
            // is dismissed even when no callback is registered.
            default:
                sm.w_2 isAcceptAgreement = (sm.w_2) this.first;
                AgeVerificationDialog ageVerificationDialog = (AgeVerificationDialog) this.second;
                AgeVerificationDialog.Companion companion2 = AgeVerificationDialog.Companion;
                sm.i_2.e(isAcceptAgreement, "$isAcceptAgreement");
                sm.i_2.e(ageVerificationDialog, "this$0");
                rm.l_2 verificationCallback = AgeVerificationDialog.verificationCallback;
                if (verificationCallback != null) {
                    verificationCallback.invoke(Boolean.valueOf(isAcceptAgreement.a));
                }
                ageVerificationDialog.dismiss();
                return;
        }
    }
}
