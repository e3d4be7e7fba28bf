/*
 * Handles each emission of the categories flow started by selectCategory, storing it as the view
 * model's categories state and, on success, resolving the requested category. Resolution tries an
 * l1 id first, then an l3 id, then an l3 name with an optional l4 name, and the first rule that
 * applies decides. A request that cannot be resolved posts the unknown category message. The id
 * and name branches end by calling selectCategoryById, which re-enters selectCategory. Because
 * categoriesState is already Success by then, that call takes the local path when the resolved l1
 * id passes gt0, instead of reloading.
 */
package com.melvotra.shop.products.category_products

import app.extensions.gt0
import app.util.ViewUtils
import app.warning2.Event
import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.R
import com.melvotra.shop.data.Category

class LoadCategoriesCoroutine(
    private val model: CategoryProductsViewModel,
    private val l1Id: Long,
    private val l2Id: Long,
    private val l3Id: Long,
    private val l3Name: String?,
    private val l4Name: String?
) {
    suspend operator fun invoke(it: Resource<List<Category>>) {
        // Every resource is stored, so loading and error states also reach categoriesState
        // observers.
        model.mutableCategoriesState.value = it
        if (it is Resource.Success) {

            val cats = getOrNull(it)
            when {
                // A success that carries no list is treated as an unknown category.
                cats == null
                -> {
                    model.mutableErrorMessage.postValue(
                        Event(
                            model.resourceHandler.getString(R.string.unknow_category)
                        )
                    )
                }
                l1Id.gt0 -> {
                    cats.forEach {
                        // return@forEach only ends this lambda call, so every root is still
                        // searched and a later match replaces an earlier one.
                        ViewUtils.findCategoryInfoById(l1Id, it, 0)?.let { info ->
                            model.mutableSelectedCategory.value = info.category
                            return@forEach
                        }
                    }

                    // If no root contained l1Id, the selection left from before is used, and
                    // nothing happens when there is none.
                    val mainCategory = model.mutableSelectedCategory.value
                    mainCategory?.children?.let { catlist ->
                        model.mutableSubCategories.value = catlist.toMutableList()
                        val pos: Int = when {
                            // For example, children ids [3, 4] with l2Id 4 give 1. A missing id,
                            // or l2Id.gt0 being false, gives 0.
                            l2Id.gt0
                            -> catlist.indexOfFirst { category -> category.id == l2Id }
                                .takeIf { it != -1 } ?: 0
                            else -> 0
                        }
                        model.mutableL2Position.value = Event<Int>(pos)

                        // pos is 0 or a found index, so it is in range once the list is non-empty.
                        if (catlist.isNotEmpty()) {
                            model.selectL2Category(catlist[pos])
                        }

                    }
                }

                // When info.position is 1, the found category becomes the l1 with no l2. Otherwise
                // its parent becomes the l1 and the found category the l2. The error is posted
                // only when no root contains l3Id.
                l3Id != 0L -> {
                    cats.asSequence()
                        .map {
                            ViewUtils.findCategoryInfoById(l3Id, it, 0)
                        }.firstOrNull {
                            it != null
                        }?.let { info ->
                            CategoryProductsViewModel.selectCategoryById(
                                model,
                                if (info.position == 1) info.category.id else info.category.parent!!,
                                if (info.position == 1) 0 else info.category.id
                            )
                        } ?: model.mutableErrorMessage.postValue(
                        Event(
                            model.resourceHandler.getString(R.string.unknow_category)
                        )
                    )
                }
                else -> {
                    // Finds the first root containing l3Name, then looks for l4Name under that
                    // hit. Without an l4 match, the l3 hit is selected with l2 id 0.
                    if (!l3Name.isNullOrEmpty()) {
                        cats.asSequence()
                            .map {
                                ViewUtils.findCategoryInfoByName(l3Name, it, 0)
                            }
                            .firstOrNull {
                                it != null
                            }?.let {
                                ViewUtils.findCategoryInfoByName(l4Name, it.category, 0)
                                    ?.let { info ->
                                        CategoryProductsViewModel.selectCategoryById(
                                            model,
                                            it.category.id,
                                            info.category.id
                                        )
                                    } ?: CategoryProductsViewModel.selectCategoryById(model, it.category.id, 0)
                            } ?: model.mutableErrorMessage.postValue(
                            Event(
                                model.resourceHandler.getString(R.string.unknow_category)
                            )
                        )
                    } else {

                        // No positive l1 id, no l3 id and no l3 name leaves nothing to resolve.
                        model.mutableErrorMessage.postValue(
                            Event(
                                model.resourceHandler.getString(R.string.unknow_category)
                            )
                        )
                    }
                }
            }
        }
    }

}
