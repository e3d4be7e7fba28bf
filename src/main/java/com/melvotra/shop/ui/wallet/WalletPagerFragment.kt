/*
 * Shows the wallet as a two-tab pager. It also forwards the shared WalletViewModel's walletEvent
 * to an OnEventHandler. The view model is scoped to the activity, so this fragment reads the same
 * instance as the activity's other fragments. The pager is built only in onResume, and only when
 * AppStorage reports a logged-in user. Otherwise the fragment shows a login message and leaves the
 * pager empty. The binding is created in onCreateView, so onResume depends on it being set first.
 */
package com.melvotra.shop.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melvotra.shop.R
import com.melvotra.shop.analytics.Analytics
import com.melvotra.shop.databinding.WalletHistoryFragmentBinding
import com.melvotra.shop.event.EventObserver
import com.melvotra.shop.feature.WalletViewModel
import extensions.showMessage
import com.melvotra.shop.feature.components.BaseFragment
import com.melvotra.shop.feature.components.OnEventHandler
import com.melvotra.shop.feature.components.WalletPagerAdapter
import com.melvotra.shop.feature.components.WalletTabConfigurationStrategy
import com.melvotra.shop.storage.AppStorage
import com.google.android.material.tabs.TabLayoutMediator

class WalletPagerFragment : BaseFragment() {

    lateinit var binding: WalletHistoryFragmentBinding

    /**
     * The list order sets the tab positions that are passed to the pager adapter.
     */
    private val tabTitles = arrayListOf("My Wallet", "Transactions")

    /**
     * Both the owner and the factory come from the activity, so the instance survives this
     * fragment's view being recreated.
     */
    private val viewModel: WalletViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletHistoryFragmentBinding.inflate(inflater, container, false)
        // This lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Observing with the view's owner removes the observer when the view is destroyed, so a
        // recreated view does not add a duplicate.
        viewModel.walletEvent.observe(this.viewLifecycleOwner, EventObserver(OnEventHandler(this)))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (AppStorage.isLoggedIn()) {
            // The adapter and mediator are attached once per view, on the first resume that finds
            // the user logged in.
            if (binding.viewPager.adapter == null) {
                binding.viewPager.adapter = WalletPagerAdapter(tabTitles, this)
                TabLayoutMediator(binding.tabs, binding.viewPager, WalletTabConfigurationStrategy(this)).attach()
            }
        } else {
            // While the user stays logged out, this message appears again on every resume.
            showMessage(getString(R.string.wallet_login_message))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var analytics: Analytics? = null

}
