package app.search2

import android.view.View
import app.tickets.TicketsUiModel
import com.melvotra.shop.data.Category
import com.melvotra.shop.data.Notification
import com.melvotra.shop.products.category_products.CategoryProductsFragment
import com.google.android.material.chip.Chip
import helpdesk.tickets.coroutines.TicketCallback

// One listener for three sources: type 0 is a notification, 1 a ticket, anything else a sub-category chip.
class ItemClickListener(private val obj: Any, private val data: Any, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Each branch casts obj and data, so a mismatched type throws ClassCastException.
        when (type) {
            0 -> {
                val notificationAdapter = obj as NotificationAdapter
                val notification = data as Notification
                notificationAdapter.onItemAction?.invoke(notification, false)
            }

            // A ticket without a number still reaches the callback, with an empty string.
            1 -> (obj as TicketCallback).onMessage((data as TicketsUiModel).ticket?.ticketNumber.orEmpty())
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
                                    eventLogger.logCategoryEvent("Viewed_L3_Category", category)
                                }
                            }
                        }
                    }

                }


            }
        }

    }

}
