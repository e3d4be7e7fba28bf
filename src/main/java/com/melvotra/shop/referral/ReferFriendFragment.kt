/*
 * Shows the user's referral link and the friends who joined through it, backed by
 * ReferralViewModel. The view is data-bound to the view model, and its event and message streams
 * are observed for the life of the view. On each resume the referral data is fetched again if the
 * user is logged in; otherwise a login prompt is shown. The help menu item pushes a message that
 * RewardsInfoAction handles.
 */
package com.melvotra.shop.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.melvotra.shop.R

import app.referral.ui.ReferFriendHiltBase
import app.referral.ui.OpenReferralsAction
import app.referral.ui.RewardsInfoAction

import app.inapp.core.ShopHelper

import app.product.base.BaseViewModel

import app.warning2.Event
import app.warning2.EventObserver

import app.analytics.ShopView

import app.databinding.ReferralBinding2 as ReferralBinding

import app.util.ViewUtils

/**
 * Displays referral information like link to share the app with friends and friends who
 * joined by using the link.
 */
class ReferFriendFragment : ReferFriendHiltBase() {
    private lateinit var binding: ReferralBinding
    /**
     * Scoped to this fragment, so the instance survives configuration changes and is returned to
     * the base class by getViewModel.
     */
    private val viewModel: ReferralViewModel by viewModels()
    @JvmField var eventLogger: ShopView? = null

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ReferralBinding.inflate(inflater, container, false)
        binding.run {
            vm2 = this@ReferFriendFragment.viewModel
            // Using the view's lifecycle lets bound LiveData values stop updating once the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        super.injectDependencies()
        // Observers are tied to the view lifecycle, so a recreated view registers fresh observers
        // instead of stacking them on the old ones.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(OpenReferralsAction(this)))
        viewModel.messages.observe(viewLifecycleOwner, EventObserver(RewardsInfoAction(this)))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than onCreateView refreshes the data every time the screen
        // comes back, such as after the user logs in.
        if (ShopHelper.isLoggedIn()) {
            viewModel.fetchReferral()
            viewModel.fetchReferredFriends()
        } else {
            val msg = getString(R.string.referral_login_msg)
            ViewUtils.showMessage(
                requireContext(), msg
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never invokes onCreateOptionsMenu, and the help item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_rewards, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Setting the value on the main thread delivers it to the RewardsInfoAction observer;
            // returning true marks the selection as handled.
            R.id.menu_help -> {
                viewModel.messages.value =
                    Event(true)
                true
            }
            else -> false
        }
    }

}
