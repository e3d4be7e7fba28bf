/*
 * Builds and drives the help-and-support screen. onCreateView inflates the binding and hands the
 * fragment's view model to both the layout and the list adapter. onViewCreated then subscribes the
 * view model's LiveData streams with the view lifecycle as owner, builds the menu list from the
 * login flag and posts it to the view model. For logged-in users it also starts a fetch of the
 * latest order's details in the view model's scope, with the loading flag raised around it.
 */
package com.melvotra.shop.helpandsupport

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.HelpAndSupportBinding3 as FragmentHelpAndSupportBinding
import app.help.complaint.HelpAndSupportAdapter
import app.help.complaint.HelpMenuItem
import app.help.complaint.HelpNavigationLambda
import app.help.complaint.HiltFragmentBase
import app.help.complaint.LastOrderDetailsFetch
import app.help.complaint.LiveDataObserver
import app.help.complaint.LiveDataObserver2
import app.help.complaint.MenuSelectionLambda
import app.help.complaint.MenuWebType
import app.help.complaint.OrderComplaintLambda
import app.help.complaint.OrderListNavigationLambda
import app.help.complaint.WebLinkLambda
import app.product.base.BaseViewModel
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivityViewModel
import kotlinx.coroutines.launch

class HelpAndSupportFragment : HiltFragmentBase() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    lateinit var binding: FragmentHelpAndSupportBinding

    private val viewModel: HelpAndSupportViewModel by viewModels()
    private val hostViewModel: HostActivityViewModel by activityViewModels()
    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is being constructed, which the Activity Result API requires before the fragment
     * reaches STARTED.
     */
    @JvmField val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && !it.data?.action.isNullOrEmpty()) {

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing container with attachToRoot false gives the root correct layout params and
        // leaves attaching to the fragment manager; binding is assigned here so the lateinit field
        // is set before onViewCreated runs.
        return FragmentHelpAndSupportBinding.inflate(inflater, container, false).apply {
            helpTopic = HelpAndSupportAdapter(this@HelpAndSupportFragment.viewModel)
            // The label is needed because inside apply a plain viewModel resolves to the binding's
            // own layout variable, not the fragment property.
            viewModel = this@HelpAndSupportFragment.viewModel
            isVisible = false
            // Using the view lifecycle lets LiveData-bound expressions in the layout refresh and
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.injectDependencies()

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and a fragment returning from the back stack does not stack duplicate
        // observers.
        viewModel.uiStateView.observe(viewLifecycleOwner, LiveDataObserver2(this, 0))

        viewModel.dismissEventsView.observe(viewLifecycleOwner, EventObserver(HelpNavigationLambda(this)))

        viewModel.messageResIdEventsView.observe(viewLifecycleOwner, EventObserver(MenuSelectionLambda(this)))
        viewModel.isLoading.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        viewModel.progressEventsView.observe(viewLifecycleOwner, EventObserver(OrderListNavigationLambda(this)))
        viewModel.navigationEventsView.observe(viewLifecycleOwner, EventObserver(WebLinkLambda(this)))
        viewModel.messageEventsView.observe(viewLifecycleOwner, EventObserver(OrderComplaintLambda(this)))


        // Build the menu items for help and support; ticket entries are only offered to logged-in users
        val isLoggedIn = viewModel.loginStatus.isFlagSet()
        val resourceHandler = viewModel.resourceHandler
        val menuItems = ArrayList<HelpMenuItem>()
        // The two ticket entries are added first, so they head the list: logged in gives six
        // items, logged out gives four starting with FAQs.
        if (isLoggedIn) {
            menuItems.add(
                HelpMenuItem(
                    resourceHandler.getString(R.string.menu_report_technical_complaint),
                    R.drawable.ic_help_and_support_tech_complaint,
                    R.id.action_helpFragment_to_technicalComplaintFragment,
                    null, R.drawable.bg_white_top_corner_round, 0xF78
                )
            )
            menuItems.add(
                HelpMenuItem(
                    resourceHandler.getString(R.string.menu_my_tickets),
                    R.drawable.ic_help_and_support_my_tickets,
                    R.id.action_helpFragment_to_myTicketsFragment,
                    null, R.drawable.bg_white_top_corner_round, 0xF78
                )
            )
        }
        // All four web entries share the same webView action, so the MenuWebType value is the only
        // thing telling them apart; the ticket entries pass null there.
        menuItems.add(
            HelpMenuItem(
                resourceHandler.getString(R.string.faqs_str),
                R.drawable.ic_help_and_support_more,
                R.id.action_helpFragment_to_webView,
                MenuWebType.FAQ,
                R.drawable.bg_white_bottom_corners_round, 0xF70
            )
        )
        menuItems.add(
            HelpMenuItem(
                resourceHandler.getString(R.string.terms_conditions_str),
                R.drawable.ic_help_and_support_general,
                R.id.action_helpFragment_to_webView,
                MenuWebType.TNC,
                R.drawable.bg_white_top_corner_round, 0xF70
            )
        )
        menuItems.add(
            HelpMenuItem(
                resourceHandler.getString(R.string.privacy_policy_str),
                R.drawable.ic_help_and_support_general,
                R.id.action_helpFragment_to_webView,
                MenuWebType.PPolicy,
                R.drawable.bg_white_top_corner_round, 0xF70
            )
        )
        menuItems.add(
            HelpMenuItem(
                resourceHandler.getString(R.string.return_and_cancellation_policy_str),
                R.drawable.ic_help_and_support_general,
                R.id.action_helpFragment_to_webView,
                MenuWebType.ReturnPolicy,
                R.drawable.bg_white_top_corner_round, 0xF70
            )
        )
        // postValue delivers on the main thread later, and each call to onViewCreated replaces the
        // whole list with a freshly built one.
        viewModel.menuItems.postValue(menuItems)

        // Retrieve latest order details
        if (viewModel.loginStatus.isFlagSet()) {
            // Loading is raised before the coroutine starts and lowered after fetch returns; the
            // viewModelScope job survives view recreation and is cancelled only when the view
            // model is cleared.
            viewModel.setLoading(true)
            viewModel.viewModelScope.launch {
                LastOrderDetailsFetch(viewModel).fetch()
                viewModel.setLoading(false)
            }
        }
    }

    /**
     * Gives the base class the fragment-scoped view model instance rather than creating another
     * one.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
