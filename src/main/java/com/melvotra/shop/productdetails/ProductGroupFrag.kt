package com.melvotra.shop.productdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.productdetails.ProductGroupBaseFragment
import app.productdetails.ProductGroupFragArgs
import app.databinding.ProductGroupBinding
import app.util.isValidId
import com.melvotra.shop.App
import com.melvotra.shop.R
import kotlinx.coroutines.launch

/**
 * Loads a product group by id and falls back to the slug when the id is not valid.
 */
class ProductGroupFrag : ProductGroupBaseFragment() {
    private val viewModel  by viewModels<ProductGroupViewModel>()
    private lateinit var binding : ProductGroupBinding
    private var cache = mutableMapOf<Any, Any>()

    companion object {
        const val NO_VALUE = 0
    }

    var index = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ProductGroupBinding.inflate(
            inflater, container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            val args = ProductGroupFragArgs.fromBundle(bundle)
            // index stays 0 when there are no arguments.
            index = args.variantIndex
            val pId = args.productId
            val productSlug = args.slug
            // Nothing is set before these requests start. groupResult and productsResult stay
            // unset until handleResult runs.
            if (pId.isValidId()) {
                viewModel.viewModelScope.launch {
                    ProductGroupViewModel.handleResult(
                        viewModel,
                        viewModel.productsRepository.getProductGroup(pId)
                    )
                }
            } else if(productSlug != null){
                viewModel.viewModelScope.launch {
                    ProductGroupViewModel.handleResult(
                        viewModel,
                        viewModel.productsRepository.getProductGroupBySlug(productSlug)
                    )
                }
            }else {
                App.helper.showToast(getString(R.string.product_not_found))
                NavHostFragment.findNavController(this).popBackStack()
            }
        }

        viewModel.groupResult.observe(viewLifecycleOwner, Observer {

        })

        viewModel.productsResult.observe(viewLifecycleOwner, Observer {})

    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

}
