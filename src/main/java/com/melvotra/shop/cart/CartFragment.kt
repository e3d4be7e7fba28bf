/*
 * Shows the cart, binding CartViewModel to the layout and turning its events into navigation,
 * dialogs, toasts and a bottom sheet. onCreateView inflates the binding and connects the view
 * model and a CartAdapter. onActivityCreated then sets the toolbar and subscribes to the events,
 * so the binding must already exist by that point. Each onResume refreshes the cart from the
 * server.
 */
package com.melvotra.shop.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import brirafen.BriraFenBottomSheet
import app.cart.ActionCartToAddressSelection
import app.cart.BaseCartFragment
import app.cart.CartAdapter
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivityViewModel
import com.melvotra.shop.ui.auth.SignInActivity
import com.melvotra.shop.ui.checkout.AddressSelectionActivity
import app.warning2.EventObserver
import app.shop.support.RemoteConfigManager2
import app.databinding.CartBinding2 as CartFragmentBinding
import app.core.ConfigDialogHelper
import kotlinx.coroutines.launch
import app.util.ViewUtils
import app.util2.AppUtils

class CartFragment : BaseCartFragment() {

    private lateinit var binding: CartFragmentBinding

    /**
     * The sign-in result is ignored. The launcher is registered at construction because
     * registration must happen before the fragment is created.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    companion object {
        private val REQUEST_CODE = 0
    }

    /**
     * This view model is scoped to this fragment, so it is separate from any other screen's cart
     * view model.
     */
    val viewModel: CartViewModel by viewModels()

    private val hostViewModel: HostActivityViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbar.title = getString(R.string.menu_title_cart)

        // Every observer uses viewLifecycleOwner, so its subscription ends when the view is
        // destroyed rather than the fragment. This one pops back to homeFragment and keeps
        // homeFragment on the stack.
        viewModel.navigateHome.observe(viewLifecycleOwner,EventObserver {
            findNavController().popBackStack(R.id.homeFragment, false)
        })

        viewModel.navigatePrescription.observe(viewLifecycleOwner,EventObserver {
            AppUtils.navigateFragment(this, ActionOnlyNavDirections(R.id.action_cartFragment_to_prescriptionFragment), null)
        })

        viewModel.navigateCheckout.observe(viewLifecycleOwner,EventObserver {
            // A remote config flag picks the sign-in route: the in-graph auth step when it is set,
            // or the separate SignInActivity when it is not.
            if (RemoteConfigManager2.isSocialLoginV2Android()) {
                AppUtils.navigateFragment(this, ActionOnlyNavDirections(R.id.action_cartFragment_to_authStepOneFragment), null)
            } else {
                signInLauncher.launch(Intent(activity, SignInActivity::class.java))
            }
        })

        viewModel.navigateAddress.observe(viewLifecycleOwner,EventObserver {
            // A remote flag chooses between the nav-graph address selection, passed a null
            // argument, and the standalone AddressSelectionActivity.
            if (RemoteConfigManager2.getBoolean("is_checkout_address_flag_v3_enabled")) {
                AppUtils.navigateFragment(this, ActionCartToAddressSelection(null), null)
            } else {
                startActivity(Intent(requireContext(), AddressSelectionActivity::class.java))
            }
        })

        viewModel.showItemsUnavailable.observe(viewLifecycleOwner,EventObserver {
            ConfigDialogHelper.showDialogWithResIds(
                requireContext(), R.string.items_not_available, R.string.items_not_available_msg,
                R.string.Ok, null, null, 112
            )
        })

        // The dialog uses an empty title and shows the event's string as its message.
        viewModel.showMessage.observe(viewLifecycleOwner,EventObserver {
            ConfigDialogHelper.showDialogWithDefaults(
                requireContext(),
                { },
                "",
                it,
                getString(R.string.label_ok),
                null, 64
            )
        })

        // Both message streams end up as short toasts. context?.let skips the toast if the
        // fragment is no longer attached.
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver {message->
            context?.let {
                ViewUtils.showToast(it, message, Toast.LENGTH_SHORT)
            }
        })
        viewModel.messageEventsView.observe(viewLifecycleOwner, EventObserver { message ->
            context?.let {
                ViewUtils.showToast(it, message, Toast.LENGTH_SHORT)
            }
        })
        // The sheet goes through childFragmentManager, so it is tied to this fragment.
        viewModel.productListEventsView.observe(viewLifecycleOwner, EventObserver {
            BriraFenBottomSheet.show(childFragmentManager, it)
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout gets the view model and a CartAdapter built on that same view model, so
        // summary rows and screen actions share one state.
        binding=CartFragmentBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            it.setCartSummary(CartAdapter(viewModel))
            // With viewLifecycleOwner set, LiveData bound in the layout stops updating once the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs in the view model's scope, not the fragment's, so pausing or leaving
        // the screen does not cancel it. Only clearing the view model does.
        viewModel.viewModelScope.launch {
            viewModel.refreshCart()
        }

    }
}
