/*
 * Runs a product search screen: an autocomplete text field that feeds SearchViewModel, and a
 * results list backed by a ProductAdapter. onCreateView inflates the data-bound layout and binds
 * the view model and adapter to it. onViewCreated wires the field's listeners, the scroll and
 * click handlers, and observers of the view model's event streams, each given this fragment.
 * performSearch resets state, hides the keyboard, posts a loading state and launches a search
 * coroutine in the view model's scope. If the view model's in-memory cache holds ad products when
 * the view is created, the earlier query, scroll position, results and cart count are posted
 * again.
 */
package com.melvotra.shop.search

import app.home.ProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivityViewModel
import app.shop.support.RemoteConfigManager2 as RemoteConfigManager
import app.databinding.SearchBinding
import app.warning2.Event
import app.warning2.EventObserver
import extensions.hideKeyboard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.auth.flow.ViewClickHandler
import app.search.SkipNextTextChange
import app.wrappers.Resource
import app.search.AttachLayoutListenerSetup
import app.search.KeywordSelectionHandler
import app.search.HiltFragment
import app.search.ItemClickListener
import app.search.ProductGroupClickHandler
import app.search.ProductSelectedHandler
import app.search.ResetSearchAction
import app.search.SavedPositionUpdater
import app.search.ScrollStateListener
import app.search.SearchEditorActionListener
import app.search.searchProducts
import app.search.SearchTextWatcher
import app.search.SuggestionsObserver
import app.util2.AppUtils

    class SearchFragment : HiltFragment() {
        lateinit var binding: SearchBinding
        @JvmField var suggestionAdapter: ArrayAdapter<String>? = null
        @JvmField var resultsAdapter: ProductAdapter? = null
        @JvmField var searchInProgress = false
        @JvmField var keyboardShown = false
        @JvmField var initialized = false
        val viewModel: SearchViewModel by viewModels()
        private val hostViewModel: HostActivityViewModel by activityViewModels()
        @JvmField var selectedIndex: Int = -1

        /**
         * Runs the action only while the remote-config sponsored-product flag is on and
         * initialized is still false; whatever the action returns is discarded.
         */
        fun runIfNeeded(action: () -> Any?) {
            if (RemoteConfigManager.isSponsoredProductEnabledAndroid() && !initialized) {
                action.invoke()
            }
        }

        /**
         * Called at the start of every performSearch. The layout-listener setup goes through
         * runIfNeeded, so it is skipped whenever the flag is off or initialized is true.
         */
        fun resetSearch() {
            viewModel.notifyItemInserted(-1)
            runIfNeeded(AttachLayoutListenerSetup(this))
        }

        fun performSearch(query: String) {

            resetSearch()

            searchInProgress = true
            binding.searchHeader.searchEditText.hideKeyboard()
            binding.searchHeader.searchEditText.dismissDropDown()

            val model = viewModel
            // An empty query still resets state, sets searchInProgress and hides the keyboard and
            // dropdown. It posts no Loading state, starts no coroutine and logs no event.
            if (query.isNotEmpty()) {
                model.mutableProductUiModels.setValue(Resource.Loading)
                // Page counter shared with the search coroutine.
                val page = Ref.ObjectRef<Int?>()
                // A new box is made on each call, so a new query never continues an earlier
                // query's counter.
                page.element = 0
                model.viewModelScope.launch(block = searchProducts(model, query, page))
                // The event is logged whether or not the search later succeeds.
                model.eventLogger.trackEvent("PERFORMED_SEARCH", map = mapOf("Keyword" to query))
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // The adapter is created once per fragment instance and reused when the view is
            // recreated. ALLOW lets the RecyclerView restore its saved scroll state as soon as the
            // adapter is attached.
            if (resultsAdapter == null) {
                resultsAdapter = ProductAdapter(viewModel)
            }
            resultsAdapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.ALLOW

            val searchBinding: SearchBinding =
                DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
            searchBinding.setViewModel(viewModel)
            searchBinding.setSearchResult(resultsAdapter)
            // Binding to the view's lifecycle rather than the fragment's stops LiveData updates to
            // the layout once the view is destroyed.
            searchBinding.lifecycleOwner = viewLifecycleOwner
            binding = searchBinding
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Without a context the text field gets no adapter or listeners, but the rest of the
            // setup below still runs.
            context?.let { context ->
                // Setup autocomplete field
                suggestionAdapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_dropdown_item_1line,
                    ArrayList()
                )

                binding.searchHeader.searchEditText.apply {
                    setAdapter(suggestionAdapter)
                    onItemClickListener = ItemClickListener(this@SearchFragment, 0)
                    setImeActionLabel(
                        getString(R.string.action_search),
                        66
                    )
                    setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))
                    addTextChangedListener(SearchTextWatcher(this@SearchFragment))
                    clearIconClicked = ResetSearchAction(this@SearchFragment) as () -> Unit
                }
            }

            runIfNeeded(AttachLayoutListenerSetup(this))

            binding.resultsList.addOnScrollListener(ScrollStateListener(this))
            binding.rootLayout.setOnClickListener(ViewClickHandler(this, 6))

            with(viewModel) {

                // Every observer uses viewLifecycleOwner, so observers from a destroyed view are
                // removed and a recreated view registers a new set. productState from the
                // activity-scoped view model goes to the same handler type as product clicks.
                productSearchResults.observe(viewLifecycleOwner, EventObserver(SuggestionsObserver(this@SearchFragment)))

                cartCountEvents.observe(viewLifecycleOwner, EventObserver(SavedPositionUpdater(this@SearchFragment)))
                refreshEvents.observe(viewLifecycleOwner, EventObserver(SkipNextTextChange(this@SearchFragment)))

                searchQueryEvents.observe(viewLifecycleOwner, EventObserver(KeywordSelectionHandler(this@SearchFragment)))

                productClickEventsView.observe(viewLifecycleOwner, EventObserver(ProductSelectedHandler(this@SearchFragment)))

                sizeGroupSelectedView.observe(viewLifecycleOwner, EventObserver(ProductGroupClickHandler(this@SearchFragment)))

                hostViewModel.productState.observe(viewLifecycleOwner, EventObserver(ProductSelectedHandler(this@SearchFragment)))

            }

            AppUtils().observeViewModel(this, viewModel)

            // Forces pending binding expressions to run now, so the layout reflects the view model
            // before the cached state below is posted.
            binding.executePendingBindings()

            with(viewModel) {
                val cache = this.inMemoryCache
                // Observers registered with viewLifecycleOwner are not yet active in
                // onViewCreated, so each stream delivers only its last value once the view starts.
                // Of the two mutableProductUiModels values, only Success is delivered.
                if (cache.adProducts.isNotEmpty()) {
                    mutableRefreshEvents.setValue(Event(Unit))
                    mutableSearchQueryEvents.setValue(Event(cache.searchQuery))
                    scrollPosition = cache.scrollPosition
                    mutableProductUiModels.setValue(Resource.Loading)
                    mutableProductUiModels.setValue(Resource.Success(cache.adProducts))
                    mutableCartCountEvents.setValue(Event(cache.cartCount))
                }

            }

        }
    }
