/*
 * Lists the user's saved cards and, on request, swaps the list for an embedded add-card fragment.
 * setupViews asks WalletViewModel to fetch cards and binds its LiveData to a new adapter and the
 * base class's loader. Opening the form sets addCardVisible and adds the fragment under a fixed
 * tag. A StateViewModel result or a back press removes the fragment, clears the flag and calls
 * setupViews again, while a messageEvent ends the screen with result 1.
 */
package com.melvotra.shop.ui.wallet.mywallet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import adapters.CardsAdapter
import app.ui.base.StateViewModel
import com.melvotra.shop.R
import com.melvotra.shop.data.PaymentGateway
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ManageCardsBinding as ActivityCardSelectionBinding
import app.util.ViewUtils.hide
import app.util.ViewUtils.show
import payment.PaymentType
import app.wallet.CardSelectionActivityBase
import androidx.lifecycle.lifecycleScope
import app.addcard.AddCardFragmentArgs
import app.settings2.SettingsLocal
import app.util.ViewUtils
import app.wallet.AddCardArgsLoader
import com.melvotra.shop.ui.addcard.AddCardFragment
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import payment.AddCardResult
import payment.AddCardStep

@AndroidEntryPoint
class CardSelectionActivity : CardSelectionActivityBase() {

    lateinit var binding: ActivityCardSelectionBinding
    private val walletViewModel: WalletViewModel by viewModels()
    private val paymentViewModel: StateViewModel by viewModels()
    var paymentGateway: PaymentGateway? = null
    @JvmField var addCardVisible: Boolean = false
    private var addCardAdapter: PaymentType? = null

    @Inject lateinit var appSettingsUseCase: SettingsLocal

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Maps the view model's loading flag onto the base class's loader.
     */
    fun enableLoading(loading: Boolean) {
        if (loading) showLoader() else dismissLoader()
    }

    // A card made the default (messageEvent carries its id): the screen closes with result 1 and
    // checkout shows that card.
    fun showAlert(message: String) {
        setResult(1)
        finish()
    }

    // The add-card form's result (AddCardResult): the form closes, a failure is told, and the
    // cards are fetched again.
    fun onSuccessfulPayment(result: Serializable) {
        // Other Serializable values posted to resultLiveData are ignored, and the form stays open.
        if (result is AddCardResult) {
            dismissLoader()
            hide(binding.addCardContainer)
            removeAddCardFragment()
            addCardVisible = false
            if (!result.success) {
                ViewUtils.showToast(this, getString(R.string.invalid_card_details), 0)
            }
            setupViews()
        }
    }

    // Opens the add-card form in place of the card list, with the checkout settings' env and token.
    fun showCardErrorDialog() {
        hide(binding.addCardGroup)
        hide(binding.tvAddCard)
        addCardVisible = true
        show(binding.addCardContainer)
        val args = AddCartArgs("", "", AddCardStep.CARD_SELECTION)
        // The loader's coroutine is not awaited, so the fragment below can be added before load()
        // has finished.
        lifecycleScope.launch { AddCardArgsLoader(this@CardSelectionActivity, args).load() }
        val fragment = AddCardFragment()
        fragment.arguments = AddCardFragmentArgs(args).toBundle()
        // This tag must match the lookup in removeAddCardFragment, or the form stays attached
        // after it closes.
        supportFragmentManager.beginTransaction().add(R.id.addCardContainer, fragment, "ADD_CARD_FRAGMENT").commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@CardSelectionActivity, R.layout.activity_card_selection)
        supportActionBar?.show()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val PAYMENT_GATEWAY = "KEY_CARD_GATEWAY_ARGUMENT"

        // Without this extra, no cards are fetched and no observers are attached.
        if (intent.hasExtra(PAYMENT_GATEWAY)) {
            // A value of another type, or a null stored under the key, makes this cast throw.
            paymentGateway =  intent.getSerializableExtra(PAYMENT_GATEWAY) as PaymentGateway

            // setupViews runs before the observer below is added. After onCreate, messageEvent
            // therefore has two observers from this activity until the next setupViews call
            // removes both.
            setupViews()

            walletViewModel.messageEvent.observe(this) { message ->
                enableLoading(false)
                showAlert(message)
            }

            paymentViewModel.resultLiveData.observe(this) { message ->
                onSuccessfulPayment(message)
            }
        }
    }

    override fun onBackPressed() {
        // Leave the add-card form and show the card list again
        if (addCardVisible) {
            hide(binding.addCardContainer)
            removeAddCardFragment()
            // setupViews shows addCardGroup again but not tvAddCard, which showCardErrorDialog
            // hid.
            setupViews()
            addCardVisible = false
        } else {
            super.onBackPressed()
        }
    }


    private fun removeAddCardFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("ADD_CARD_FRAGMENT")
        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                remove(fragment)
                commit()
            }
        }
    }

    private fun setupViews() {
        // The fetch starts before the observers attach. LiveData gives a newly added observer its
        // latest value, so an early result still reaches the new adapter.
        walletViewModel.fetchCards()
        show(binding.addCardGroup)
        binding.addCardButton.setOnClickListener {
            showCardErrorDialog()
        }
        binding.tvAddCard.setOnClickListener {
            showCardErrorDialog()
        }
        // Removing this activity's observers first stops them piling up, since setupViews runs
        // again each time the form closes.
        walletViewModel.cards.removeObservers(this)
        walletViewModel.messageEvent.removeObservers(this)
        walletViewModel.loading.removeObservers(this)
        val cardsAdapter = CardsAdapter()
        binding.cardsList.adapter = cardsAdapter
        walletViewModel.cards.observe(this) {
            cardsAdapter.update(it)
        }
        walletViewModel.messageEvent.observe(this) { message ->
            enableLoading(false)
            showAlert(message)
        }

        walletViewModel.loading.observe(this) {
            enableLoading(it)
        }
    }
}
