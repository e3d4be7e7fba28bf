package app.checkout

import app.warning2.WarningParams
import com.melvotra.shop.ui.checkout.CheckoutViewModel

class CheckSuspiciousActivity(private val model: CheckoutViewModel) {
    suspend fun run() {
        // Stores the checker's result for a check in the large style.
        model.suspiciousActivityResult.value = model.suspiciousActivityChecker(WarningParams(true))
    }
}
