package unnamed

import android.app.Dialog
import android.view.View
import com.melvotra.shop.ui.payment.HblWebViewActivity

/**
 * The failure dialog's choices: kind 0 (yes, cancel the order) closes the dialog and goes home;
 * kind 1 pays by card again and kind 2 by cash on delivery, through the screen's handler
 * (requestCard, requestCOD, dialog).
 */
class PaymentOptionClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (first as Dialog).dismiss()
                (second as HblWebViewActivity).navigateToHome()
            }
            else -> (first as (Boolean, Boolean, Dialog) -> Unit)(kind == 1, kind == 2, second as Dialog)
        }
    }
}
