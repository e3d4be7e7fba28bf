/*
 * Shows the sub categories of one parent category, or the root category list when no parent is
 * given, and routes the view model's events to handler objects. onCreateView wires a
 * CategoryAdapter, passes the view model as toolbar and tab handler, and keeps a nullable binding
 * that onDestroyView clears. onViewCreated reads the navigation arguments to choose between
 * loading one parent's sub categories and banners or calling loadCategories. It then attaches
 * observers for messages, selections and banner policy events.
 */
package com.melvotra.shop.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.categories.CategoryAdapter
import app.categories.CategoryBannerLoader
import app.categories.DispatchingCallback
import app.categories.SubCategoriesFragmentAction
import app.categories.SubCategoriesFragmentArgs
import app.categories.SubCategoriesFragmentBase
import app.categories.SubCategoriesMessageHandler
import app.categories.SubCategoriesRangeHandler
import app.categories.SubcategoriesLoader
import com.melvotra.shop.R
import app.warning2.EventObserver
import app.databinding.CategoriesBinding as SubCategoriesFragmentBinding
import kotlinx.coroutines.launch
import ui.setupRootToolbar
import ui.setupSubToolbar

class SubCategoriesFragment : SubCategoriesFragmentBase() {
    companion object {
        private val DEFAULT_POSITION = 0
    }

    private val viewModel: CategoriesViewModel by viewModels()

    /**
     * Valid only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on that
     * window.
     */
    @JvmField var binding: SubCategoriesFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            SubCategoriesFragmentBinding.inflate(inflater, container, false)

        // Unlike the top level screen, both the parent and the chosen sub category reach
        // onCategorySelected, so the emitted pair carries the sub category id unless it is null.
        binding.setPageHandler(CategoryAdapter { superCategory, l2Category ->
            viewModel.onCategorySelected(superCategory, l2Category)
        })
        binding.setToolbarHandler(viewModel)
        binding.setTabHandler(viewModel)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val args = SubCategoriesFragmentArgs.fromBundle(it)
            val superCat = args.categoryId
            when {
                // Example: categoryId 5 starts the sub category and banner loaders for parent 5,
                // while 0 or a negative id falls to the root list branch below.
                superCat > 0 -> {
                    val model = viewModel
                    // Both loaders run in viewModelScope as separate coroutines, so neither waits
                    // for the other, and destroying only the view does not cancel them.
                    model.viewModelScope.launch {
                        SubcategoriesLoader(model, superCat).load()
                    }
                    model.viewModelScope.launch {
                        CategoryBannerLoader(model, superCat).load()
                    }
                }
                else -> {
                    // Without a parent category this screen shows the root category list
                    binding!!.toolbar.navigationIcon = null
                    setupRootToolbar(binding!!.toolbarNav)
                    setupSubToolbar(binding!!.toolbar)
                    binding!!.toolbarNav.title = getString(R.string.menu_categories_title)
                    viewModel.loadCategories()
                }
            }
        } ?: viewModel.loadCategories()
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver(SubCategoriesMessageHandler(this))
        )
        viewModel.selectedSuperCategoryEvents.observe(viewLifecycleOwner, DispatchingCallback(this, 0))
        viewModel.superCategorySelectionEvents.observe(viewLifecycleOwner,
            EventObserver(SubCategoriesRangeHandler(this))
        )
        viewModel.bannerPolicy.observe(viewLifecycleOwner,
            EventObserver(SubCategoriesFragmentAction(this))
        )
        binding!!.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


}
