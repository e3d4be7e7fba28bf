package com.melvotra.shop.search

import app.home.ProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivityViewModel
import config.RemoteConfigManager
import app.databinding.SearchBinding
import app.warning2.Event
import app.warning2.EventObserver
import extensions.hideKeyboard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.auth.flow.ViewClickHandler
import observers.LiveDataObserver
import app.wrappers.Resource
import app.search.AttachLayoutListenerSetup
import search.CartCountObserver
import app.search.HiltFragment
import app.search.ItemClickListener
import app.search.ProductGroupClickHandler
import app.search.ProductSelectedHandler
import search.ProductStateObserver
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
        var suggestionAdapter: ArrayAdapter<String>? = null
        var resultsAdapter: ProductAdapter? = null
        var searchInProgress = false
        var keyboardShown = false
        var initialized = false
        val viewModel: SearchViewModel by viewModels()
        private val hostViewModel: HostActivityViewModel by activityViewModels()
        var selectedIndex: Int = -1

        /**
         * The action runs only while the sponsored-product remote flag is on and initialized is
         * still false. Otherwise it is dropped, not deferred.
         */
        fun runIfNeeded(action: () -> Unit) {
            if (RemoteConfigManager.isSponsoredProductEnabledAndroid() && !initialized) {
                action.invoke()
            }
        }

        fun resetSearch() {
            viewModel.notifyItemInserted(-1)
            runIfNeeded(AttachLayoutListenerSetup(this))
        }

        /**
         * The reset and keyboard and dropdown dismissal happen even for an empty query. Only a
         * non-empty query posts Loading, starts the search and records analytics.
         */
        fun performSearch(query: String) {

            resetSearch()

            searchInProgress = true
            binding.searchToolbar.etSearchBox.hideKeyboard()
            binding.searchToolbar.etSearchBox.dismissDropDown()

            val model = viewModel
            if (query.isNotEmpty()) {
                // Posted before the coroutine is launched, so it precedes any result the search
                // posts.
                model.mutableProductUiModels.l(Resource.Loading)
                // Page counter shared with the search coroutine.
                val page = Ref.ObjectRef<Int?>()
                // ObjectRef starts with a null element, so it is set before launch to give the
                // coroutine a defined first page.
                page.element = 0
                model.viewModelScope.launch(block = searchProducts(model, query, page))
                // Tracked at launch, before any results arrive, so searches that later fail are
                // counted too.
                model.analyticsTracker.trackEvent("PERFORMED_SEARCH", properties = mapOf("Keyword" to query))
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // The adapter outlives the view. It is created once per fragment instance, and the
            // same instance is reattached on every onCreateView.
            if (resultsAdapter == null) {
                resultsAdapter = ProductAdapter(viewModel)
            }
            // ALLOW restores the list's saved scroll state as soon as the adapter is attached,
            // without waiting for items.
            resultsAdapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.ALLOW

            val searchBinding: SearchBinding =
                ViewDataBinding.i(inflater, R.layout.search_fragment, container, false, null)
            searchBinding.setViewModel(viewModel)
            searchBinding.setSearchResult(resultsAdapter)
            // Ties LiveData bindings to the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            searchBinding.lifecycleOwner = viewLifecycleOwner
            binding = searchBinding
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Without a context, the autocomplete field is left unconfigured.
            context?.let { context ->
                // Setup autocomplete field
                suggestionAdapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_dropdown_item_1line,
                    ArrayList()
                )

                binding.searchToolbar.etSearchBox.apply {
                    setAdapter(suggestionAdapter)
                    onItemClickListener = ItemClickListener(this@SearchFragment, 0)
                    setImeActionLabel(
                        getString(R.string.action_search),
                        66
                    )
                    setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))
                    addTextChangedListener(SearchTextWatcher(this@SearchFragment))
                    clearIconClicked = ResetSearchAction(this@SearchFragment)
                }
            }

            runIfNeeded(AttachLayoutListenerSetup(this))

            binding.resultsList.addOnScrollListener(ScrollStateListener(this))
            binding.rootLayout.setOnClickListener(ViewClickHandler(this, 6))

            // Every observer uses viewLifecycleOwner, so registrations from an earlier view are
            // removed and re-registering on each onViewCreated does not stack them.
            with(viewModel) {

                suggestionListUpdates.f(viewLifecycleOwner, EventObserver(SuggestionsObserver(this@SearchFragment)))

                savedPosition.f(viewLifecycleOwner, EventObserver(SavedPositionUpdater(this@SearchFragment)))
                refreshEvents.f(viewLifecycleOwner, LiveDataObserver(this@SearchFragment, 3))

                cartCountUpdate.f(viewLifecycleOwner, EventObserver(CartCountObserver(this@SearchFragment)))

                productSelection.f(viewLifecycleOwner, EventObserver(ProductSelectedHandler(this@SearchFragment)))

                productGroupSelection.f(viewLifecycleOwner, EventObserver(ProductGroupClickHandler(this@SearchFragment)))

                // hostViewModel is activity-scoped, so this state is shared with the host rather
                // than owned by this fragment.
                hostViewModel.productState.f(viewLifecycleOwner, EventObserver(ProductStateObserver(this@SearchFragment)))

            }

            AppUtils().observeViewModel(this, viewModel)

            binding.f()

            // Restores the last search only when the in-memory cache holds products; otherwise
            // nothing is posted. scrollPosition is assigned before products are posted, and
            // Loading comes before Success, as in a fresh search.
            with(viewModel) {
                val cache = this.inMemoryCache
                if (cache.products.isNotEmpty()) {
                    mutableRefreshEvents.l(Event(Unit))
                    mutableSearchQueryEvents.l(Event(cache.searchQuery))
                    scrollPosition = cache.scrollPosition
                    mutableProductUiModels.l(Resource.Loading)
                    mutableProductUiModels.l(Resource.Success(cache.products))
                    mutableCartCountEvents.l(Event(cache.cartCount))
                }

            }

        }
    }
