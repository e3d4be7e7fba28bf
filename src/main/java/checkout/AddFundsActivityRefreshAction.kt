package checkout

import androidx.lifecycle.Observer
import app.host.FeatureObserver
import com.melvotra.shop.ui.checkout.CheckoutActivity
import java.io.Serializable

/**
 * The checkout screen's observer of the add-card form's result (an AddCardResult, or a Boolean for
 * the loader); its body is FeatureObserver's CheckoutActivity case (4).
 */
class AddFundsActivityRefreshAction(activity: CheckoutActivity) : Observer<Serializable> {
    private val observer = FeatureObserver(activity, 4)

    override fun onChanged(value: Serializable) = observer.onChanged(value)
}
