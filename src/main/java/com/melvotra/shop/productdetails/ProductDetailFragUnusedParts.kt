// Code taken out of ProductDetailFrag: the screen's own copies of the product lookups by id and by slug,
// written against repository calls that do not exist (getProduct, getProductBySlug). The screen runs the same
// jobs through ProductDetailsLoadProductCoroutine / ProductDetailsLoadProductByCodeCoroutine.
// Kept here as they stood; this file is not compiled (see README, files left out of the build).
package com.melvotra.shop.productdetails

                    when (val result = viewModel.productsRepository.getProduct(pId)) {
                        is NetworkResource.Success -> viewModel.resultLiveData.postValue(Resource.Success(result.data))
                        is NetworkResource.Empty -> viewModel.resultLiveData.postValue(
                            Resource.Error(
                                Exception(ProductDetailsViewModel.getNotFoundMessage(viewModel, isDeepLink))
                            )
                        )
                        else -> ProductDetailsViewModel.handleResult(viewModel, result)
                    }

                    when (val result = viewModel.productsRepository.getProductBySlug(productSlug)) {
                        is NetworkResource.Success -> viewModel.resultLiveData.postValue(Resource.Success(result.data))
                        is NetworkResource.Empty -> viewModel.resultLiveData.postValue(
                            Resource.Error(
                                Exception(ProductDetailsViewModel.getNotFoundMessage(viewModel, true))
                            )
                        )
                        else -> ProductDetailsViewModel.handleResult(viewModel, result)
                    }
