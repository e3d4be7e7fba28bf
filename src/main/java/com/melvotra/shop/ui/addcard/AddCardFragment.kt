/*
 * Shows the add-card form, binds it to AddCardViewModel and passes the outcome to a StateViewModel
 * that is shared with the activity. onCreateView has to run first, because it hands the navigation
 * arguments to the view model, which isCheckout and isCardSelectionAllowed read, and then seeds
 * the form state. A non-empty success message opens the 3-D Secure activity, whose answer comes
 * back through onActivityResult. An empty message posts the result straight away. In full-screen
 * style, any result then pops this screen off the back stack.
 */
package com.melvotra.shop.ui.addcard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.addcard.AddCardFragmentArgs
import app.addcard.BaseAddCardFragment
import app.addcard.initMessageCoroutine
import app.databinding.AddCardBinding
import app.settings2.SettingsLocal
import app.shop.support.RemoteConfigManager2 as RemoteConfigManager
import app.ui.base.StateViewModel
import extensions.setVisible
import extensions.show
import app.wallet.CardBrand
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.ui.addcard.three.ds.ThreeDSActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import payment.AddCardResult
import payment.AddCardStep
import payment.AddCardUiModel
import payment.CardData

class AddCardFragment : BaseAddCardFragment() {
    /**
     * Assigned in onCreateView, and cardDetails and onActivityResult read it; using it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddCardBinding
    private val viewModel: AddCardViewModel by viewModels()
    /**
     * Scoped to the activity, so the result and loading events set here reach whichever screen
     * hosts the form.
     */
    val cartViewModel: StateViewModel by activityViewModels()
    private val args: AddCardFragmentArgs by navArgs()

    @Inject
    lateinit var appSettingsUseCase: SettingsLocal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AddCardBinding.inflate(inflater, container, false)
        // This has to come before the next statement, because isCheckout and
        // isCardSelectionAllowed read addCartArgs, a lateinit property that throws while it is
        // unset.
        viewModel.addCartArgs = args.args
        // Starts with no card brand and all four field error messages null, so no field shows an
        // error until submit fills them in.
        viewModel.cardState.value = AddCardUiModel(
            viewModel.isCheckout(),
            viewModel.isCardSelectionAllowed(),
            CardBrand.NONE,
            null,
            null,
            null,
            null
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.setTitle(getString(R.string.add_card))
        // The toolbar count view is shown only when the remote flag is true; otherwise it keeps
        // its layout visibility.
        if (RemoteConfigManager.getBoolean("is_card_scanning_enabled")) {
            binding.toolbar.findViewById<TextView>(R.id.toolbarItemsCount).setVisible(true)
            viewModel.cardScanEvent.observe(viewLifecycleOwner, EventObserver<Boolean> { })
        }
        // A link is the card's 3-D Secure page; an empty message hands the tokenised card on.
        viewModel.successMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) startActivityForResult(ThreeDSActivity.createIntent(requireContext(), it), REQUEST_CODE_ADD_CARD)
            else cartViewModel.resultLiveData.postValue(AddCardResult(true, viewModel.lastEdit, null, viewModel.lastSavedValue, 4))
        }
        // Any value set on the shared result closes the full-screen form, including the one set
        // in onActivityResult; the embedded forms are closed by their screens.
        cartViewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (AddCardStep.FULLSCREEN == args.args.style) findNavController().popBackStack()
        }
        // Only when it is called from checkout screen
        if (AddCardStep.CHECKOUT == args.args.style) {
            viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
                if (!error.isNullOrEmpty()) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Only when it is called from checkout screen
        if (AddCardStep.CHECKOUT == args.args.style) {
            // Shown only in checkout style; the progress bar starts hidden because the view model
            // sets isLoading to false in its init block.
            viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
                binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
        // Runs in lifecycleScope, so it can only start while the fragment's lifecycle is active.
        lifecycleScope.launch {
            // Check if we have to prefill the card details
            when (args.cvv) {
                "null", null -> return@launch
                else -> {
                    viewModel.cvvInput.value = args.cvv
                }
            }
        }
        // Every loading event from the shared model hides the progress bar, whatever the event
        // carries.
        cartViewModel.loadingLiveData.observe(viewLifecycleOwner,
            EventObserver {
                binding.progressBar.visibility = View.GONE
            }
        )
        // The add-card message of the app settings goes under the title.
        lifecycleScope.launch { initMessageCoroutine() }
        return binding.root
    }

    /**
     * Reads the four fields straight from the views instead of from the view model's inputs.
     * validate returning true counts as a failure, so the caller gets null after a toast;
     * otherwise it gets the card data.
     */
    val cardDetails: CardData?
        get() {
            val cardNumberValue = binding.cardNumberInput.text.toString()
            val cardExpiryValue = binding.expiryInput.text.toString()
            val cardNameValue = binding.nameInput.text.toString()
            val cardCVVValue = binding.cvvInput.text.toString()
            val cardData = CardData(
                cardNumberValue,
                cardExpiryValue,
                cardNameValue,
                cardCVVValue
            )
            val error = viewModel.validators.validate(cardData)
            if (error) {
                Toast.makeText(context, getString(R.string.invalid_card_details), Toast.LENGTH_SHORT)
                    .show()
                return null
            }
            return cardData
        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 1 means the card was added, -1 that its details were rejected
        if (requestCode == 337) {
            if (resultCode == 1) {
                // Set with value rather than postValue, so the observer in onCreateView sees it at
                // once and pops the full-screen form.
                cartViewModel.resultLiveData.value = AddCardResult(
                    true,
                    viewModel.lastEdit,
                    null, viewModel.lastSavedValue, 4
                )
            }
            if (resultCode == -1) {
                // The error view is made visible before its text is replaced.
                binding.errorText.show()
                binding.errorText.text = getString(R.string.invalid_card_details)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // The request code of the card's 3-D Secure check, which onActivityResult matches.
        const val REQUEST_CODE_ADD_CARD = 337
    }
}
