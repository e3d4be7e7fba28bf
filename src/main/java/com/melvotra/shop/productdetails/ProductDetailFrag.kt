/*
 * Builds the product detail screen from a data-binding layout tied to a fragment-scoped view
 * model, and listens both to that model's result and to an activity-scoped model's specialProduct
 * events. Observers are attached before the arguments are read. After that, at most one load is
 * launched in viewModelScope, so the load belongs to the view model's lifetime rather than to the
 * view's.
 */
package com.melvotra.shop.productdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ProductDetailsLoadingBinding
import app.help.complaint.LiveDataObserver2
import app.productdetails.ShowProductOptionsAction
import app.productdetails.Hilt_ProductDetailFrag
import app.productdetails.ProductDetailFragArgs
import app.productdetails.ProductDetailsLoadProductCoroutine
import app.productdetails.ProductDetailsLoadProductByCodeCoroutine
import extensions.isValidId
import app.warning2.EventObserver
import app.wrappers.Resource
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivityViewModel
import kotlinx.coroutines.launch
import app.network.Resource as NetworkResource

/**
 * Shows one product, looked up by id or, when the id is not valid, by slug. With neither, a toast
 * is shown and popBackStack() is called on the nav controller.
 */
class ProductDetailFrag : Hilt_ProductDetailFrag() {
    private val viewModel: ProductDetailsViewModel by viewModels()
    /**
     * Scoped to the host activity, so this fragment gets specialProduct events from the instance
     * the activity shares.
     */
    private val hostViewModel: HostActivityViewModel by activityViewModels()
    private var cache = mutableMapOf<Any, Any>()

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ProductDetailsLoadingBinding = ProductDetailsLoadingBinding.inflate(
            inflater, container, false
        )
        // Ties the layout's bindings to the view lifecycle, so bound LiveData stops updating once
        // the view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.result.observe(viewLifecycleOwner, LiveDataObserver2(this, 4))
        hostViewModel.specialProduct.observe(
            viewLifecycleOwner,
            EventObserver(ShowProductOptionsAction(this))
        )

        // With no arguments at all, nothing is loaded, no toast appears and the screen stays.
        // Before any value is read, the bundle's class loader is set to the generated args class's
        // loader.
        arguments?.let { bundle ->
            bundle.classLoader = ProductDetailFragArgs::class.java.classLoader
            // A missing id becomes 0L and then goes through the same isValidId test as a passed
            // id.
            val pId = if (bundle.containsKey("id")) bundle.getLong("id") else 0L
            // A missing slug falls back to null
            val productSlug = if (bundle.containsKey("slug")) bundle.getString("slug") else null
            // Only the id path uses this flag; the slug path passes true whatever the argument
            // says.
            val isDeepLink = if (bundle.containsKey("isDeepLink")) bundle.getBoolean("isDeepLink") else false
            if (pId.isValidId()) {
                // setValue runs on the main thread here, so Loading is set synchronously before
                // the coroutine starts.
                viewModel.resultLiveData.setValue(Resource.Loading)
                viewModel.viewModelScope.launch {
                    viewModel.ProductDetailsLoadProductCoroutine(pId, isDeepLink)
                }
            } else if (!productSlug.isNullOrEmpty()) {
                viewModel.resultLiveData.setValue(Resource.Loading)
                viewModel.viewModelScope.launch {
                    viewModel.ProductDetailsLoadProductByCodeCoroutine(productSlug, true)
                }
            } else {
                // Reached only when the id is not valid and the slug is missing, null or empty.
                App.showToast(getString(R.string.product_not_found))
                NavHostFragment.findNavController(this).popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }
}
