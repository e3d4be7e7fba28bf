package checkout

import androidx.lifecycle.Observer
import app.auth.flow.DialogClickListener
import app.warning.WarningUiState
import com.melvotra.shop.ui.checkout.CheckoutActivity

/**
 * The checkout screen's observer of the suspicious-activity warning: the warning view
 * (tvSuspiciousActivity, the binding's termsText slot) opens the warning sheet for the latest
 * state; its body is DialogClickListener's CheckoutActivity case (2), which shows nothing for null.
 */
class ShowDialogAction(private val activity: CheckoutActivity) : Observer<WarningUiState?> {
    override fun onChanged(value: WarningUiState?) {
        activity.getBinding().termsText.setOnClickListener(DialogClickListener(value, activity, 2))
    }
}
