/*
 * Shows an order's status with two reward amounts, its own points and the referrer's points, each
 * formatted through CurrencyFormatter with the decimal places from the cached config. The status
 * and packed flag come from the arguments in onCreateView, so currencyManager and inMemoryCache
 * must already be set by then. updateOrderStatus can later push a newer status and packed flag
 * into the same binding, but only after onCreateView has assigned it.
 */
package app.order.track

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.InMemoryCache
import app.currency.CurrencyFormatter
import app.databinding.OrderEtaBinding
import app.shop.support.Utils
import com.melvotra.shop.ui.track.OrderEtaStatus

/**
 * Shows the status of an order together with its reward amounts formatted in the user's currency.
 */
class OrderStatusFragment : InjectableFragment() {
    companion object {
    }

    private lateinit var binding: OrderEtaBinding
    lateinit var currencyManager: CurrencyFormatter
    lateinit var inMemoryCache: InMemoryCache

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The fragment needs an "order_status" argument; without one, the cast to the non-null
        // type throws.
        val status =
            arguments?.getSerializable("order_status") as OrderEtaStatus
        val isVisible = arguments?.getBoolean("is_packed", false)
        binding = OrderEtaBinding.inflate(inflater, group, false)
        binding.apply {
            setStatus(status)
            setVisible(isVisible)
            setTitle(
                    Utils.formatAmount(
                            currencyManager,
                            status.rewardsPoints,
                            inMemoryCache.config.decimalPlaces
                    )
            )
            setSubtitle(
                    Utils.formatAmount(
                            currencyManager,
                            status.rewardPointsReferrer,
                            inMemoryCache.config.decimalPlaces
                    )
            )
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            // The action button closes the fragment even if its state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Shows a newer status in the fragment already on screen.
     */
    fun updateOrderStatus(status: OrderEtaStatus, isPacked: Boolean) {
        binding.setStatus(status)
        binding.setVisible(isPacked)
    }
}
