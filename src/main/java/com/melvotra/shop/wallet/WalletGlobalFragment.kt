/*
 * Wallet screen that binds three adapters and its view model into WalletBinding, then loads wallet
 * data on each resume. On resume, a logged-in user's credits, payment gateways and recent
 * transactions are fetched in separate view model coroutines. The view model's message LiveData
 * becomes a snackbar, and its four event LiveData become navigation, web view and dialog actions.
 * A card deleted in the card adapter starts a delete coroutine with that card's id.
 */
package com.melvotra.shop.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.currency.CurrencyFormatter
import app.databinding.WalletBinding
import app.inapp.core.ShopHelper
import app.wallet2.CardListAdapter
import app.wallet2.DeleteCardCoroutine
import app.wallet2.fetchPaymentGateways
import app.wallet2.fetchTransactionHistory
import app.wallet2.fetchWalletCredits
import app.wallet2.NavigateToAddCard
import app.wallet2.NavigateToTransactionsHistory
import app.wallet2.OpenWebViewAction
import app.wallet2.ShowChildDialog
import app.wallet2.WalletBaseFragment
import app.wallet2.WalletCreditsAdapter
import app.wallet2.WalletTransactionsAdapter
import app.warning2.EventObserver
import app.warning2.GravitySnapHelper
import app.warning2.PageIndicatorDecoration
import com.melvotra.shop.R
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.ViewUtils

public class WalletGlobalFragment : WalletBaseFragment() {
    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel:  WalletGlobalViewModel by viewModels()

    /**
     * The adapter calls onDeleteCardClick with the card and its position.
     */
    private var cardAdapter = app.wallet2.CardListAdapter(::onDeleteCardClick)
    private var loadingState = app.wallet2.WalletTransactionsAdapter()
    @Inject
    lateinit var currencyManager: CurrencyFormatter

    /**
     * Built in onCreateView rather than at construction, because it needs currencyManager, an
     * injected lateinit field that is unset while the fragment is being constructed.
     */
    private lateinit var multipleWalletsAdapter: app.wallet2.WalletCreditsAdapter

    lateinit var binding: WalletBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        multipleWalletsAdapter = WalletCreditsAdapter(currencyManager)
        binding = WalletBinding.inflate(inflater, container, false)
        // Ties LiveData expressions in the layout to the view's lifecycle, so they update while
        // the view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.walletSummary = cardAdapter
        binding.walletHistory = loadingState
        binding.walletDetails =  multipleWalletsAdapter
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume; when logged out only a message is shown and nothing is fetched.
        if (!ShopHelper.isLoggedIn()) {
            ViewUtils.showMessage(requireContext(), getString(R.string.wallet_login_message))
        } else {
            val model = viewModel
            // Each fetch gets its own coroutine in viewModelScope, so one slow or failing fetch
            // does not hold up the others. They keep running after the screen is left, until the
            // view model is cleared, and they run again on every resume.
            model.viewModelScope.launch { fetchWalletCredits(model) }
            model.viewModelScope.launch { fetchPaymentGateways(model) }
            // First page, two most recent transactions
            model.viewModelScope.launch { fetchTransactionHistory(model, 1, 2) }

        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val snapHelper = GravitySnapHelper()
        // Snaps scrolling to item boundaries, and the decoration draws a page indicator over the
        // list.
        snapHelper.attachToRecyclerView(binding.transactionList)
        binding.transactionList.addItemDecoration(PageIndicatorDecoration())
        // Applies pending binding values right away, before the observers below are registered.
        binding.executePendingBindings()
        // Each message shows a short snackbar. Its CLOSE action has an empty body, so tapping it
        // only dismisses the bar, and nothing shows if the fragment has no view.
        viewModel.mutableMessage.observe(viewLifecycleOwner, Observer {
            this.view?.let { rootView ->
                Snackbar.make(
                    rootView, it, Snackbar.LENGTH_SHORT
                ).setAction("CLOSE") {

                }.setActionTextColor(requireActivity().getResources().getColor(android.R.color.white))
                    .show()
            }

        })
        // Each event LiveData gets an EventObserver that wraps an action built with this fragment.
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver(NavigateToTransactionsHistory(this)))
        viewModel.addCart.observe(viewLifecycleOwner, EventObserver(NavigateToAddCard(this)))
        viewModel.redirect.observe(viewLifecycleOwner, EventObserver(OpenWebViewAction(this)))
        viewModel.toast.observe(viewLifecycleOwner, EventObserver(ShowChildDialog(this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onDeleteCardClick(card: CardResponse, position: Int) {
        val model = viewModel
        val id = card.id
        // Launched in viewModelScope with only the card id, so the deletion outlives this view.
        model.viewModelScope.launch { DeleteCardCoroutine(model, id).invoke() }
    }


}
