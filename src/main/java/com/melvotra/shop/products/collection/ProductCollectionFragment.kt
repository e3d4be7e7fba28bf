/*
 * Shows one product collection as a list. The fragment reads the collection id and slug from its
 * arguments, starts a paged fetch on its ProductCollectionViewModel, and pushes each uiState value
 * into a ProductAdapter. Selection, variant-sheet and cart events from the collection,
 * host-activity and variant view models each go through an EventObserver to an action object that
 * receives this fragment. The adapter and view models outlive the view, while every observer is
 * tied to viewLifecycleOwner, so a recreated view registers them again without duplicates.
 */
package com.melvotra.shop.products.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.products.collection.BaseProductCollectionFragment
import app.products.collection.FetchCollectionContinuation
import app.products.collection.ProductCollectionFragmentArgs
import app.products.collection.ProductGroupSelectedAction
import app.products.collection.ProductSelectedAction
import app.products.collection.ShowVariantSheetAction
import app.products.collection.VariantSelectedAction
import app.variants.ProductVariantSelectFragment
import app.util2.AppUtils
import app.home.ProductAdapter
import app.databinding.ProductCollectionBinding
import app.warning2.EventObserver
import app.wrappers.getOrNull
import app.util.ViewUtils.showToast
import extensions.isValidId
import app.shop.support.RemoteConfigManager2
import com.melvotra.shop.R
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.main.HostActivityViewModel
import kotlinx.coroutines.launch

class ProductCollectionFragment : BaseProductCollectionFragment() {
    val viewModel: ProductCollectionViewModel by viewModels()
    /**
     * Scoped to the host activity and shared with it; only its productState events are observed
     * here.
     */
    private val hostViewModel: HostActivityViewModel by activityViewModels()
    lateinit var adapter: ProductAdapter
    @JvmField var productVariantDialog: ProductVariantSelectFragment? = null
    /**
     * The owner producer returns this fragment, so each fragment instance gets its own variant
     * view model, whose cartEvent is observed in onViewCreated.
     */
    private val variantViewModel: ChooseProductVariantViewModel by viewModels(ownerProducer = {
            this
        })


    companion object {
        // Used as the id when the arguments carry no "id" key; fetchCollection's isValidId check
        // then decides whether to load or leave.
        const val NO_ID = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built only once per fragment instance, so a recreated view reuses the same adapter.
        if (!this::adapter.isInitialized) adapter = ProductAdapter(viewModel)
        return ProductCollectionBinding.inflate(inflater, container, false).apply {
            viewModel = this@ProductCollectionFragment.viewModel
            setState(adapter)
            // Without a lifecycle owner the binding's LiveData expressions would not update.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //getting the arguments
        arguments?.let {
            // Set before any get call so the bundle unparcels with the class loader of the
            // generated args class.
            it.classLoader = ProductCollectionFragmentArgs::class.java.classLoader
            fetchCollection(if (it.containsKey("id")) it.getLong("id") else NO_ID.toLong(), if (it.containsKey("slug")) it.getString(
                "slug") else null)
        }

        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            // A null result from getOrNull becomes an empty list, which clears the adapter.
            adapter.set(it.getOrNull().orEmpty())
        })
        viewModel.sizeGroupSelectedView.observe(
            viewLifecycleOwner, EventObserver(ProductGroupSelectedAction(this))
        )
        hostViewModel.productState.observe(
            viewLifecycleOwner, EventObserver(ProductSelectedAction(this))
        )
        viewModel.sizeGroupEventsView.observe(
            viewLifecycleOwner, EventObserver(ShowVariantSheetAction(this))
        )
        variantViewModel.cartEvent.observe(
            viewLifecycleOwner, EventObserver(
                VariantSelectedAction(this))
        )
        AppUtils().observeProductViewModel(this, viewModel)
    }

    private fun fetchCollection(collectionId: Long, slug: String?) {
        if (!collectionId.isValidId()) {
            context?.let {
                showToast(it, getString(R.string.collection_not_found_str), Toast.LENGTH_SHORT)
            }
            // The toast appears only while a context is attached. The early return keeps an
            // invalid id from reaching the fetch.
            NavHostFragment.findNavController(this).navigateUp()
            return
        }
        // The collection's name comes in as its slug (the home and category links pass it there).
        (requireActivity() as HostActivity).supportActionBar?.title = slug
        val pageSize = RemoteConfigManager2.remoteConfig.getLong("products_page_size_android").toInt()
        // Launched in viewModelScope rather than a view scope, so the fetch keeps running across
        // view recreation and is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = FetchCollectionContinuation(viewModel, collectionId, 1, pageSize))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
