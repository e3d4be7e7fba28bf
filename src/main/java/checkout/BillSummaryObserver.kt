package checkout

import androidx.lifecycle.Observer
import app.checkout.BillSummaryUiModel
import app.host.StateObserver
import com.melvotra.shop.ui.checkout.CheckoutActivity

/**
 * The checkout screen's observer of the bill: the payment options follow the total; its body is
 * StateObserver's CheckoutActivity case (any kind past 5).
 */
class BillSummaryObserver(activity: CheckoutActivity) : Observer<BillSummaryUiModel> {
    private val observer = StateObserver(activity, 6)

    override fun onChanged(value: BillSummaryUiModel) = observer.onChanged(value)
}
