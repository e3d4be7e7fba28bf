// Code taken out of CategoryProductsFragment: observer bodies written against a Safe Args directions class the
// app does not have (CategoryProductsFragmentDirections) and a selectCategory form the view model does not
// have. The screen runs the same jobs through its compiled lambdas (ToastMessageHandler, FilterNavigationHandler,
// FilterResultCallback, CategoryDataObserver).
// Kept here as they stood; this file is not compiled (see README, files left out of the build).
package com.melvotra.shop.products.category_products

import app.categoryproducts.CategoryProductsFragmentDirections

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { errorMessage ->
            context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
        })

        // Ignored while a reset selection is pending, so reloading data doesn't also open the
        // product filter.
        viewModel.categoryId.observe(viewLifecycleOwner,EventObserver { id ->

            if(!hasPendingSelection){
                if (id != null) {
                    findNavController().navigate(
                        CategoryProductsFragmentDirections.actionCategoryProductsFragmentToProductFilter(id, false)
                    )
                }
            }

        })

        setFragmentResultListener("filter_result_key") { _, bundle ->

            val id = bundle.getLong("category_result_key")

                viewModel.selectCategory(id,null,null)

        }

        // Navigation to the search filter waits for resetEvent, which clears the flag again.

        viewModel.resetEvent.observe(viewLifecycleOwner, EventObserver { categoryID ->
            findNavController().navigate(
                CategoryProductsFragmentDirections.actionCategoryProductsFragmentToSearchFilter(
                    categoryID
                )
            )
            // Reset flag
            hasPendingSelection = false
        })
