/*
 * Shows one vendor's products in a list and sets the toolbar title to the vendor name from the
 * navigation arguments. onCreateView inflates the binding and hands it the view model and the
 * adapter. onViewCreated subscribes the adapter to the view model's product list and routes
 * navigation, selection, variant-sheet and cart events to small handler objects that receive this
 * fragment. Loading starts last, after every observer is registered, using the vendor id from the
 * arguments.
 */
package com.melvotra.shop.products.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.main.HostActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VendorProductsBinding
import app.warning2.EventObserver
import app.home.ProductAdapter
import app.wrappers.Resource
import app.util2.AppUtils
import app.vendor.products.HiltVendorFragmentBase
import app.vendor.products.ProductGroupNavigator
import app.vendor.products.ProductSelectedHandler
import app.vendor.products.VariantSelectedHandler
import app.vendor.products.VariantSheetOpener
import app.vendor.products.VendorProductsFragmentArgs
import app.vendor.products.VendorProductsScrollListener

@AndroidEntryPoint
class VendorProductsFragment : HiltVendorFragmentBase() {

    val viewModel: VendorProductsViewModel by viewModels()
    val navArgs by navArgs<VendorProductsFragmentArgs>()

    lateinit var binding: VendorProductsBinding
    private val cache = mutableMapOf<Any, Any?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container; the root is returned and the
        // framework attaches it.
        binding = VendorProductsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = this@VendorProductsFragment.viewModel
            lifecycleOwner = this@VendorProductsFragment.viewLifecycleOwner
            // This is the first read of adapter, so the lazy ProductAdapter is built here around
            // the view model.
            state = adapter
            viewModel = this@VendorProductsFragment.viewModel
        }
        (requireActivity() as HostActivity).supportActionBar?.title = navArgs.vendorName
        return binding.root
    }

    /**
     * The adapter is lazy and held by the fragment, so one instance is reused if the view is
     * recreated while the fragment lives.
     */
    val adapter by lazy {
        ProductAdapter(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each created view gets a new listener, given this fragment and the list's current layout
        // manager.
        binding.productList.let {
            it.addOnScrollListener(VendorProductsScrollListener(this, it.layoutManager))
        }

        // Pushes the values set in onCreateView into the layout now instead of waiting for the
        // next frame.
        binding.executePendingBindings()

        // Only a Success replaces the list; any other Resource state leaves the rows already
        // shown.
        viewModel.products.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                adapter.submitList(resource.data)
            }
        }

        viewModel.sizeGroupSelectedView.observe(
            viewLifecycleOwner,
            EventObserver(ProductGroupNavigator(this))
        )
        // Product state comes from the activity-scoped view model, so it is shared with the host
        // activity rather than owned by this fragment.
        hostViewModel.productState.observe(
            viewLifecycleOwner,
            EventObserver(ProductSelectedHandler(this))
        )

        viewModel.sizeGroupEventsView.observe(
            viewLifecycleOwner,
            EventObserver(VariantSheetOpener(this))
        )
        chooseVariantViewModel.cartEvent.observe(
            viewLifecycleOwner,
            EventObserver(VariantSelectedHandler(this))
        )

        AppUtils().observeProductViewModel(this, viewModel)
        // loadProducts ignores this call if an earlier load is still in the Loading state.
        viewModel.loadProducts(navArgs.vendorId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Entries are dropped with the view, so the next view starts with an empty cache.
        cache.clear()
    }

    /**
     * Scoped to the host activity, so this state outlives the fragment's view and the fragment
     * itself.
     */
    private val hostViewModel: HostActivityViewModel by activityViewModels()

    // Scoped to this fragment itself rather than the activity.
    private val chooseVariantViewModel: ChooseProductVariantViewModel by viewModels({ this })

    // The variant sheet VariantSheetOpener shows; ProductSelectedHandler dismisses it.
    @JvmField var productVariantSheet: BottomSheetDialogFragment? = null

    companion object {
        const val classInitTrigger = 0
    }
}
