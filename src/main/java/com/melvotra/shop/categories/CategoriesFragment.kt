/*
 * Shows the top level category list and turns a tapped category into navigation. onCreateView
 * inflates the binding, gives it the view model and a CategoryListAdapter whose clicks call
 * onCategorySelected with no sub category, and keeps the binding for onViewCreated. onViewCreated
 * then sets the toolbar title, asks the view model to load categories and observes two event
 * streams: messages become short toasts, and selection pairs choose the navigation target.
 */
package com.melvotra.shop.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import app.categories.ActionCategoriesToProducts
import app.categories.ActionToSubCategories
import app.categories.CategoriesFragmentBase
import app.categories.CategoryListAdapter
import com.melvotra.shop.R
import app.warning2.EventObserver
import app.databinding.CategoriesBinding3 as CategoriesFragmentBinding
import extensions.navigateFragment
import ui.showToast

class CategoriesFragment : CategoriesFragmentBase() {
    companion object {
        private const val DEFAULT_POSITION = 0
    }

    private val viewModel: CategoriesViewModel by viewModels()

    private lateinit var binding: CategoriesFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            CategoriesFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The adapter passes null as the sub category, so the view model emits a pair whose second
        // value is 0 and the observer below takes the ActionToSubCategories branch; a category
        // with id 7 gives the pair (7, 0).
        binding.categoryItem = CategoryListAdapter(false) { superCategory ->
            viewModel.onCategorySelected(superCategory, null)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // Stored only after the setup above, so onViewCreated, which runs after this method
        // returns, reads a fully wired binding.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.menu_categories_title)
        // Called in onViewCreated, so the list is requested again each time the view is recreated.
        viewModel.loadCategories()

        viewModel.messageEvent.observe(viewLifecycleOwner,
            EventObserver { message ->
                context?.showToast(message, Toast.LENGTH_SHORT)
            })
        viewModel.superCategorySelectionEvents.observe(viewLifecycleOwner,
            EventObserver { selection ->
                // A missing sub category id opens the sub category list, otherwise the product list
                val action: NavDirections = when {
                    selection.second == 0L -> ActionToSubCategories(selection.first)
                    else -> ActionCategoriesToProducts(
                        selection.first,
                        selection.second,
                        0L,
                        "null",
                        "null"
                    )
                }
                navigateFragment(action, null)
            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
