/*
 * Hosts the rewards screen. A data-bound layout is tied to a fragment-scoped view model, and a
 * two-tab bar swaps a voucher or history child fragment into the container. A help menu item opens
 * the policy sheet. Tab selection drives the child swap, so onViewCreated must register the
 * listener, then add the tabs, then make the initial selection, in that order. The help item posts
 * an Event to the view model's showDialog, and its observer logs the click and shows the sheet.
 */
package com.melvotra.shop.rewards

import app.rewards.ui.RewardsFragmentBase
import app.rewards.ui.RewardsPolicySheet
import app.rewards.ui.RewardsTransactionFragment
import app.rewards.ui.VoucherDetailFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivityViewModel
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import app.warning2.Event
import app.warning2.EventObserver
import app.databinding.RewardsBinding4 as RewardsBinding
import androidx.databinding.DataBindingUtil
import app.analytics.ShopView

class RewardsFragment : RewardsFragmentBase() {

  @Inject lateinit var eventLogger: ShopView

  private val viewModel: RewardsViewModel by viewModels()
  lateinit var binding: RewardsBinding
  private val hostViewModel: HostActivityViewModel by activityViewModels()

  companion object {
    private const val VOUCHERS_TAB = 0
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = DataBindingUtil.inflate<RewardsBinding>(inflater, R.layout.fragment_rewards, container, false).also {
    // Kept so onViewCreated can reach the tab layout; setting the lifecycle owner lets bound
    // LiveData update the views.
    binding = it
    it.viewModel = viewModel
    it.lifecycleOwner = viewLifecycleOwner
  }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    eventLogger.trackScreen("CLICKED_REWARDS_TAB")
    eventLogger.trackScreen("VIEWED_REWARDS_SCREEN")

    // Registered before any tab is added, because adding the first tab to an empty TabLayout
    // selects it, and that selection must reach this listener to show the voucher list.
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab) {}

      override fun onTabUnselected(tab: TabLayout.Tab) {}

      override fun onTabSelected(tab: TabLayout.Tab) {
        // Position 0 gives vouchers; any other position, here only 1, gives history.
        val fragment = when (tab.position) {
          VOUCHERS_TAB -> VoucherDetailFragment()
          else -> RewardsTransactionFragment()
        }
        childFragmentManager.beginTransaction().replace(R.id.container, fragment, null).commit()
      }
    })

    binding.tabLayout.newTab().apply {
      text = getString(R.string.rewards_tab_vouchers)
      binding.tabLayout.addTab(this)
    }
    binding.tabLayout.newTab().apply {
      text = getString(R.string.rewards_tab_history)
      binding.tabLayout.addTab(this)
    }

    // A "type" argument opens the history tab
    val index = arguments?.getString("type")?.let { 1 } ?: 0
    // For example, arguments with type set to any non-null string give index 1 and select history,
    // while index 0 reselects the already selected first tab, which the listener ignores.
    binding.tabLayout.getTabAt(index)?.select()

    viewModel.showDialog.observe(viewLifecycleOwner, EventObserver {
      eventLogger.trackScreen("CLICKED_REWARDS_INFO")
      RewardsPolicySheet.show(parentFragmentManager, it)
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onCreateOptionsMenu is never called and the help item never appears.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_rewards, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.menu_help -> {
        viewModel.showDialog.value = Event(false)
        return true
      }
    }
    return false
  }
}
