// Branches taken out of DispatchingObserver that nothing constructs the observer for (no DispatchingObserver(x, 5)
// or (x, 9) exists): second copies of CategoryProductsFragment's subCategories observer (adapter.updateCategories)
// and of AddCardFragment's own isLoading observer. Kept here as they stood; this file is not compiled (see README,
// files left out of the build).
package app.address.tasks

            9 -> {
                with(target as AddCardFragment) {
                    val loading = value as Boolean
                    cartViewModel.isLoading.postValue(loading)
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
