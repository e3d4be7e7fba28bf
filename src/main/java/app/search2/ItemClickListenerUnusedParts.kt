// The sub-category chip branch taken out of ItemClickListener: nothing builds the listener for a chip
// (CategoryProductsFragment.populateCategoryChips sets its own click lambda on each chip), and this copy reads
// members the screen does not have (binding.subCategoryLayout, viewModel.selectionManager). Kept here as it
// stood; this file is not compiled (see README, files left out of the build).
package app.search2

            else -> {


                with(obj as CategoryProductsFragment) {
                    val list = data as List<Category>
                    val categorizedProductsLimit = CategoryProductsFragment.defaultValue

                    val chip = v as Chip
                    // A lone sub-category chip stays checked; clicking it never deselects.
                    if (list.size == 1) {
                        chip.isChecked = true
                    } else {
                        // Clearing all chips first leaves at most the clicked one checked.
                        binding.subCategoryLayout.chipGroup.clearChecks()
                        val category = chip.tag as Category
                        (adapter?.getCategoryAt(binding.viewPager.currentItem))?.let { item ->
                            if (categoryIdMap[item.id] != null && categoryIdMap[item.id] == category.id) {
                                // Clicking the chip already recorded for this page deselects it:
                                // the map entry becomes -1 and the adapter gets null.
                                chip.isChecked = false
                                adapter?.let { adapter ->
                                    categoryIdMap[item.id] = -1
                                    adapter.updateSelectedCategory(null, binding.viewPager.currentItem)
                                    viewModel.selectionManager.onSubCategoryToggled(item, category)
                                }

                            } else {
                                // Selecting records this category for the current page and logs
                                // the view.
                                chip.isChecked = true
                                adapter?.let { adapter ->
                                    categoryIdMap[item.id] = category.id
                                    adapter.updateSelectedCategory(category, binding.viewPager.currentItem)
                                    viewModel.selectionManager.onSubCategoryToggled(item, category)
                                    eventLogger.logEvent("Viewed_L3_Category", category)
                                }
                            }
                        }
                    }

                }


            }
