// Branches taken out of DispatchingObserver that nothing constructs the observer for (no DispatchingObserver(x, 5)
// or (x, 9) exists): second copies of CategoryProductsFragment's subCategories observer (adapter.updateCategories)
// and of AddCardFragment's own isLoading observer; and kind 8 (nothing builds it either: NotifyProductsDialog
// observes selectedProductLive with an empty observer, and its view model has no selectedVariationId or
// cartRepository). Kept here as they stood; this file is not compiled (see README,
// files left out of the build).
package app.address.tasks

            9 -> {
                with(target as AddCardFragment) {
                    val loading = value as Boolean
                    cartViewModel.isLoading.j(loading)
                }
            }

            5 -> {
                with(target as CategoryProductsFragment) {
                    val categories = value as List<Category>
                    // The map is rebuilt only when the count changes; a same-size list with
                    // different ids keeps the old keys.
                    if (categoryIdMap.size != categories.size) {
                        categoryIdMap.clear()
                        categories.forEach {
                            categoryIdMap[it.id] = -1
                        }
                    }
                    // With no adapter the list is dropped until the next emission, though the map
                    // above is still updated.
                    adapter?.run {
                        this.categories.clear()
                        this.categories.addAll(categories)
                        // The whole list is replaced, so a full refresh is needed.
                        notifyDataSetChanged()
                    }
                }
            }

            8 -> {
                with(target as NotifyProductsDialog) {
                    // A null product skips the replacement but is still forwarded, and the dialog
                    // still closes.
                    val productId = value as Product?
                    val variationId = viewModel.selectedVariationId.value?.toInt()
                    if (productId != null && variationId != null) {
                        viewModel.cartRepository.replaceProduct(variationId, productId)
                    }

                    // hand the selected product to the host activity
                    hostViewModel.value.productLiveData.l(Event(productId))

                    // Allows dismissal even after state has been saved, when a plain dismiss would
                    // throw.
                    dismissAllowingStateLoss()
                }
            }
