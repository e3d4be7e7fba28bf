package com.melvotra.shop.ui.wallet.mywallet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import adapters.CardsAdapter
import app.ui.base.StateViewModel
import com.melvotra.shop.R
import com.melvotra.shop.data.PaymentGateway
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCardSelectionBinding
import extensions.hide
import extensions.show
import payment.PaymentType
import app.wallet.CardSelectionActivityBase

@AndroidEntryPoint
class CardSelectionActivity : CardSelectionActivityBase() {

    private lateinit var binding: ActivityCardSelectionBinding
    private val walletViewModel: WalletViewModel by viewModels()
    private val paymentViewModel: StateViewModel by viewModels()
    private var paymentGateway: PaymentGateway? = null
    private var addCardVisible: Boolean = false
    private var addCardAdapter: PaymentType? = null

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@CardSelectionActivity, R.layout.activity_card_selection)
        supportActionBar?.p()
        supportActionBar?.o(true)
        val PAYMENT_GATEWAY = "KEY_CARD_GATEWAY_ARGUMENT"

        // Views and observers are set up only when the gateway extra is present; otherwise the
        // screen stays empty.
        if (intent.hasExtra(PAYMENT_GATEWAY)) {
            // The extra must hold a PaymentGateway; any other type makes this cast throw.
            paymentGateway =  intent.getSerializableExtra(PAYMENT_GATEWAY) as PaymentGateway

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

    /**
     * The first back press closes the add-card form and the next one leaves the screen.
     */
    override fun onBackPressed() {
        // Leave the add-card form and show the card list again
        if (addCardVisible) {
            hide(binding.addCardContainer)
            removeAddCardFragment()
            // Rebuilding the views fetches the cards again and shows the add-card group that the
            // form replaced.
            setupViews()
            addCardVisible = false
        } else {
            super.onBackPressed()
        }
    }


    private fun removeAddCardFragment() {
        // Nothing is removed when no fragment has this tag, so repeated calls do no harm.
        val fragment = supportFragmentManager.findFragmentByTag("ADD_CARD_FRAGMENT")
        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                m(fragment)
                d()
            }
        }
    }

    private fun setupViews() {
        walletViewModel.fetchCards()
        show(binding.addCardGroup)
        binding.addCardButton.setOnClickListener {
            showCardErrorDialog()
        }
        binding.addCardLinkButton.setOnClickListener {
            showCardErrorDialog()
        }
        // A new adapter is created on every call and filled from the cards LiveData.
        val cardsAdapter = CardsAdapter()
        binding.cardsRecyclerView.adapter = cardsAdapter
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
