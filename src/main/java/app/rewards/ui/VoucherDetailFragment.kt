/*
 * Shows the rewards voucher page through data binding. It uses the RewardsViewModel owned by the
 * parent fragment, so it sees the same state as its parent. Once the view exists, it observes
 * three streams from that model: navigation goes to a dispatcher with code 2, results go to a
 * web-view opener, and messages go to a toast shower.
 */
package app.rewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics.ShopView
import app.cache.InMemoryCache
import app.currency.CurrencyFormatter
import app.databinding.RewardsBinding
import app.warning2.EventObserver
import app.host.ObserverDispatcher
import com.melvotra.shop.R
import com.melvotra.shop.rewards.RewardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoucherDetailFragment : HiltCallbackFragmentBase() {
    /**
     * Assigned in onCreateView; any use before then throws.
     */
    lateinit var binding: RewardsBinding
    // Shares the view model of the parent fragment
    val viewModel: RewardsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    @Inject lateinit var priceFormatter: InMemoryCache
    @Inject lateinit var currencyManager: CurrencyFormatter
    @Inject lateinit var eventLogger: ShopView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards_voucher, container, false)
        binding.viewModel = viewModel
        // Ties LiveData-backed binding expressions to the view lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Logged on each view creation, including when the user comes back to the page.
        eventLogger.trackScreen("Clicked_Reward_Vouchers_Page")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so each
        // new view registers them once without stacking duplicates.
        viewModel.navigation.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        viewModel.result.observe(viewLifecycleOwner, EventObserver(WebViewOpener(this)))
        viewModel.eventMessage.observe(viewLifecycleOwner, EventObserver(ToastShower(this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
