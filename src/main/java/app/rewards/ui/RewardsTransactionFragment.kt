/*
 * Shows the paginated rewards transaction history, using the parent fragment's view model. When
 * the list asks for a page, the pagination listener launches fetchTransactions in the view model's
 * scope with that page and a size of 50. Loaded pages come back through the transactions observer
 * and are appended by TransactionsLoadedCallback. Any event message shows a toast and rolls
 * pagination back one page. Creating the view logs the history screen view.
 */
package app.rewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.util.ViewUtils
import app.warning2.EventObserver
import app.databinding.RewardsListBinding as FragmentRewardsTransactionBinding
import com.melvotra.shop.rewards.RewardsTransaction
import com.melvotra.shop.rewards.RewardsViewModel
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RewardsTransactionFragment : HiltFragmentBase() {

    @Inject
    lateinit var eventLogger: ShopView

    private val cache = mutableMapOf<Any, Any>()

    /**
     * Scoped to requireParentFragment(), so this instance belongs to the parent, is shared with
     * anything else that asks the parent for it and outlives this fragment's view.
     */
    val viewModel: RewardsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRewardsTransactionBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        eventLogger.trackScreen("VIEWED_REWARDS_HISTORY_SCREEN")
        val transactionsPaginationListener = TransactionsPaginationListener()
        val transactionsAdapter = RewardsTransactionAdapter()
        binding.page = transactionsAdapter
        viewModel.eventMessage.observe(viewLifecycleOwner, EventObserver { message: String ->
            context?.let { ViewUtils.showToast(it, message, Toast.LENGTH_SHORT) }
            // Roll the pagination back one page when a message is shown
            transactionsPaginationListener.rollBack()
        })
        // Each page posted to transactions goes to TransactionsLoadedCallback, which updates both
        // the pagination listener's state and the adapter.
        viewModel.transactions.observe(
            viewLifecycleOwner,
            EventObserver(TransactionsLoadedCallback(transactionsPaginationListener, transactionsAdapter))
        )
        binding.itemsList.apply {
            adapter = transactionsAdapter
            setPagination(transactionsPaginationListener)
        }
        return binding.root
    }

    /**
     * A null or empty page calls notifyPaginationFinished() and appends nothing. A non-empty page
     * calls notifyLoadingCompleted() and then is
     * appended.
     */
    class TransactionsLoadedCallback(
        private val listener: TransactionsPaginationListener,
        private val adapter: RewardsTransactionAdapter
    ) : (List<RewardsTransaction>?) -> Unit {
        override fun invoke(data: List<RewardsTransaction>?) {
            if (data.isNullOrEmpty()) {
                listener.notifyPaginationFinished()
            } else {
                listener.notifyLoadingCompleted()
                if (adapter.transactions.addAll(data)) {
                    // The inserted range starts at the old size: e.g. 50 items followed by a page
                    // of 20 gives start 50, count 20.
                    adapter.notifyItemRangeInserted(adapter.transactions.size - data.size, data.size)
                }
            }
        }
    }

    /**
     * Inner so it can reach the fragment's viewModel; each launch runs in viewModelScope, so a
     * request is tied to the view model's lifetime rather than to this view.
     */
    inner class TransactionsPaginationListener : PaginatedRecyclerView.Pagination() {
        override fun onPaginate(page: Int) {
            val selectedScope = viewModel
            selectedScope.viewModelScope.launch {
                fetchTransactions(
                    selectedScope,
                    page,
                    50,
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is emptied with the view, since the fragment itself can be kept and later given
        // a new view.
        cache.clear()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
