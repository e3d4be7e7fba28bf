/*
 * Lets the user set a price range and tick categories, then returns the choice to the previous
 * screen as a fragment result. The filter model comes in through navigation arguments and is
 * copied into adapter rows and into the view model. The view model's newView event checks the two
 * inputs, writes the ticks and bounds back into that model and publishes it. Its reset event
 * publishes an empty result and clears every tick, and both events then navigate up.
 */
package com.melvotra.shop.products.product_filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvotra.shop.R
import app.warning2.EventObserver
import app.databinding.DualInputFormBinding
import app.filters.FilterBrandAdapter
import app.filters.FilterModel
import app.filters.ProductFiltersFragmentArgs
import app.filters.ProductFiltersFragmentBase
import app.filters.ProductFiltersViewModel
import app.util.ViewUtils

class ProductFiltersFragment : ProductFiltersFragmentBase() {
    val viewModel: ProductFiltersViewModel by viewModels()
    private val navArgs: ProductFiltersFragmentArgs by navArgs()
    private lateinit var binding: DualInputFormBinding
    /**
     * Holds the rows and their live check state, which newView reads back, so it must be the
     * adapter given to the binding.
     */
    private val adapter = FilterBrandAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DualInputFormBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.primaryData = viewModel
            it.secondaryData = adapter
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Observers are added only after binding is assigned, because both handlers read its
        // inputs.
        observeViews()
        return binding.root
    }

    private fun observeViews() {
        viewModel.newView.observe(viewLifecycleOwner, EventObserver {
            val inputNumber = binding.codeInput.text.toString().toDoubleOrNull()
            val maxNumber = binding.nameInput.text.toString().toDoubleOrNull()
            // With 50 and 20, 50 > 20, so a toast shows and the handler returns without
            // navigating; 20 and 50, or either field blank, passes.
            if (inputNumber != null && maxNumber != null && inputNumber > maxNumber) {
                ViewUtils.showToast(
                    requireContext(),
                    getString(R.string.min_max_message),
                    0
                )
                return@EventObserver Unit
            }
            // This is also true for an empty adapter, so having no rows counts as nothing
            // selected.
            val isNotSelected = adapter.items.all { it.isChecked.not() }
            // A result is only published when a price bound or a category is set
            if (inputNumber != null || maxNumber != null || !isNotSelected) {
                // If filterData was never set, nothing is published but the screen still closes;
                // rows whose id has no match in the model's list are skipped.
                viewModel.filterData.value?.let { filterDataModel ->
                    adapter.items.forEach { row ->
                        filterDataModel.list?.find { it.id == row.id }?.checked =
                            row.isChecked
                    }
                    filterDataModel.min = inputNumber
                    filterDataModel.max = maxNumber
                    setFragmentResult(
                        "filter_result_key",
                        bundleOf("filter_result_key" to filterDataModel)
                    )
                }
            }
            // Also reached when every field was empty, so an empty form just closes.
            findNavController().navigateUp()
        })
        viewModel.reset.observe(viewLifecycleOwner, EventObserver {
            setFragmentResult(
                "rest_filter_result_key",
                bundleOf()
            )
            viewModel.filterData.value?.list?.map {
                it.checked = false
            }
            findNavController().navigateUp()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no filter argument, the adapter stays empty and filterData stays unset, so newView
        // publishes nothing.
        navArgs.filterDataModel?.let { filterDataModel ->
            filterDataModel.list?.let { categoryFilters ->
                adapter.submitList(
                    categoryFilters.map { category ->
                        FilterModel(
                            category.id,
                            category.name,
                            category.checked
                        )
                    }
                )
            }
            viewModel.filterData.value = filterDataModel
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
