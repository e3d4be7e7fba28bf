// Code taken out of ProductGroupFrag: the screen's own copies of the group lookups by id and by slug, written
// against repository calls that do not exist (getProductGroup, getProductGroupBySlug). The screen runs the same
// jobs through ProductGroupLoadProductCoroutine / ProductGroupLoadProductByCodeCoroutine.
// Kept here as they stood; this file is not compiled (see README, files left out of the build).
package com.melvotra.shop.productdetails

                    ProductGroupViewModel.handleResult(
                        viewModel,
                        viewModel.productsRepository.getProductGroup(pId)
                    )

                    ProductGroupViewModel.handleResult(
                        viewModel,
                        viewModel.productsRepository.getProductGroupBySlug(productSlug)
                    )
