/*
 * Shows the wallet transaction history as a paged list. The binding is inflated with this
 * fragment's view model and adapter. The RecyclerView gets a linear layout and a
 * PaginationListener for further pages. Error messages from the view model appear as toasts for as
 * long as the view lives.
 */
package com.melvotra.shop.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.wallet2.WalletTransactionsAdapter
import com.melvotra.shop.R
import app.databinding.TransactionsHistoryBinding
import history.BaseFragment
import history.PaginationListener
import app.util.ViewUtils

class TransactionsHistoryFragment : BaseFragment() {
    private lateinit var binding: TransactionsHistoryBinding
    /**
     * Created with the fragment, not the view, so the same adapter is bound again when the view is
     * recreated.
     */
    private var adapter: WalletTransactionsAdapter = WalletTransactionsAdapter()

    val viewModel by viewModels<TransactionsHistoryViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<TransactionsHistoryBinding>(
                inflater,
                R.layout.fragment_transactions_history_layout,
                container,
                false
        ).apply {
            // Lets LiveData used in the layout update the views only while the fragment's view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            setState(adapter)
            setViewModel(this@TransactionsHistoryFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        binding.transactionList.layoutManager = layoutManager
        binding.transactionList.addOnScrollListener(PaginationListener(layoutManager, this))
        // Applies the pending binding values now instead of on the next frame.
        binding.executePendingBindings()

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showAlertMessage(false, it)
        }
    }

    // The message is shown as a toast; a detached fragment shows nothing.
    private fun showAlertMessage(isSuccess: Boolean, message: String) {
        context?.let { ViewUtils.showToast(it, message, 0) }
    }

}
