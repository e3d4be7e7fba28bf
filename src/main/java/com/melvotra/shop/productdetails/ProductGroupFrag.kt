/*
 * Loads a product group by id or slug and, once it arrives, shows its variations in a tabbed
 * ViewPager. The binding is kept in a field so the group observer can reach the pager and tab
 * layout later. index holds the variant index read from the arguments. Unlike the detail screen,
 * no Loading state is set before the load starts.
 */
package com.melvotra.shop.productdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.productdetails.Hilt_ProductGroupFrag
import app.productdetails.ProductGroupFragArgs
import app.productdetails.ProductGroupLoadProductCoroutine
import app.productdetails.ProductGroupLoadProductByCodeCoroutine
import app.databinding.ProductGroupBinding
import app.productdetails.BindingUpdater
import app.productdetails.VariationsPagerAdapter
import app.wrappers.Resource
import com.google.android.material.tabs.TabLayoutMediator
import extensions.isValidId
import com.melvotra.shop.App
import com.melvotra.shop.R
import kotlinx.coroutines.launch

class ProductGroupFrag : Hilt_ProductGroupFrag() {
    private val viewModel  by viewModels<ProductGroupViewModel>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ProductGroupBinding
    private var cache = mutableMapOf<Any, Any>()

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Exposed as a plain field with no getter or setter.
     */
    @JvmField var index = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ProductGroupBinding.inflate(
            inflater, container, false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null arguments skip both loading and back navigation.
        arguments?.let { bundle ->
            val args = ProductGroupFragArgs.fromBundle(bundle)
            index = args.variantIndex
            val pId = args.productId
            // An absent slug key gives null, but an empty slug string still takes the by-code
            // path, since only null is tested below.
            val productSlug = if (bundle.containsKey("slug")) args.slug else null
            if (pId.isValidId()) {
                viewModel.viewModelScope.launch {
                    viewModel.ProductGroupLoadProductCoroutine(pId)
                }
            } else if(productSlug != null){
                viewModel.viewModelScope.launch {
                    viewModel.ProductGroupLoadProductByCodeCoroutine(productSlug)
                }
            }else {
                App.showToast(getString(R.string.product_not_found))
                NavHostFragment.findNavController(this).popBackStack()
            }
        }

        // Registered after the load is launched. LiveData keeps its latest value, so a result
        // posted earlier is still delivered once the view is started. Each Success builds a new
        // adapter and a new mediator.
        viewModel.groupResult.observe(viewLifecycleOwner, Observer {
            // A loaded group pages through its variations, one tab each, starting at index.
            if (it is Resource.Success) {
                val variations = it.data.variations
                binding.viewPager.adapter = VariationsPagerAdapter(this, variations)
                // The mediator labels each tab with the variation name at the same position, and
                // attach() builds the tabs from the adapter.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = variations[position].variation
                }.attach()
                // Posting puts BindingUpdater on the view's message queue, so it runs after this
                // observer returns and after the new adapter and tabs are set.
                binding.viewPager.post(BindingUpdater(this))
            }
        })

        viewModel.productsResult.observe(viewLifecycleOwner, Observer {})

    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

}
