/*
 * Lists products for a set of IDs given in the "product_ids" argument. onCreateView checks and
 * stores the IDs and inflates the binding with the view model and a ProductAdapter. onViewCreated
 * then starts the product load and attaches observers to the view model's LiveData. If arguments
 * were absent the IDs stay null, and the screen navigates back instead of loading.
 */
package com.melvotra.shop.ui.notify.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.warning2.EventObserver
import app.databinding.NotifyProductsBaseBinding as NotifyProductsFragmentBinding
import app.util2.AppUtils
import app.home.ProductAdapter
import app.notify.coroutines.InjectableFragment
import app.notify.coroutines.NotifyProductsListFragmentArgs
import app.notify.coroutines.ProductSelectedHandler
import app.host.FeatureObserver
import app.host.ObserverDispatcher

class NotifyProductsListFragment : InjectableFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: NotifyProductsFragmentBinding
    /**
     * Filled in onCreateView and read in onViewCreated, so that order is required.
     */
    private var productIds: Array<String>? = null

    private val viewModel: NotifyProductsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        arguments?.let {
            // The class loader is set before any value is read, so the bundle unparcels with the
            // app's classes.
            it.classLoader = NotifyProductsListFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with two different messages.
            if (!it.containsKey("product_ids")) {
                throw IllegalArgumentException("Required argument \"product_ids\" is missing and does not have an android:defaultValue")
            }
            productIds = it.getStringArray("product_ids")
                ?: throw IllegalArgumentException("Argument \"product_ids\" is marked as non-null but was passed a null value.")
        }

        // The layout gets the view model and adapter directly, so the binding's expressions read
        // the same instance this fragment observes.
        binding = NotifyProductsFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@NotifyProductsListFragment.viewModel)
            setProduct(ProductAdapter(this@NotifyProductsListFragment.viewModel))
            // Bound data then updates only while the view's lifecycle is active.
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied to a local because a mutable property cannot be smart-cast to non-null.
        val ids = productIds
        if (ids != null) {
            // Loading starts before the observers attach, which loses nothing because LiveData
            // hands its latest value to a new active observer.
            viewModel.getProducts(ids.toList())
            viewModel.apply {

                products.observe(viewLifecycleOwner, ObserverDispatcher(this@NotifyProductsListFragment, 5))

                selection.observe(viewLifecycleOwner, FeatureObserver(this@NotifyProductsListFragment, 6))
                sizeGroupSelectedView.observe(
                    viewLifecycleOwner,
                    EventObserver(ProductSelectedHandler(this@NotifyProductsListFragment))
                )
            }
            AppUtils().observeProductViewModel(this, viewModel)
        } else {
            // Reached only when no arguments were supplied.
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
