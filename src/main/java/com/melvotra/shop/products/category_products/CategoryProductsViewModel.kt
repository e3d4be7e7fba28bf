/*
 * Holds the category screen's state as LiveData. That state covers the chosen top category, its
 * second-level children and selected position, the third-level list, filters, and one-shot events
 * for errors, ids and resets. selectCategory resolves ids against a category list that already
 * loaded successfully. Otherwise it marks the list as loading and passes each emission of the
 * categories flow to LoadCategoriesCoroutine, which writes back into the mutable fields here.
 * selectL2Category sets the second-level choice and its children, and matchingCategories combines
 * that choice with filters. Most fields pair a mutable holder with a read-only view of the same
 * instance.
 */
package com.melvotra.shop.products.category_products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.categories.CategoriesFlowUseCase
import app.extensions.gt0
import androidx.lifecycle.asLiveData
import app.products.DeliveryChargesViewModel
import app.warning2.Event
import app.warning2.ResourceProvider
import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.data.Category
import com.melvotra.shop.products.product_filters.FilterDataModel
import kotlinx.coroutines.launch

class CategoryProductsViewModel(
    val resourceHandler: ResourceProvider,
    private val loadAllCategoriesUseCase: CategoriesFlowUseCase,
    private val productsRepository: DeliveryChargesViewModel,
    val eventLogger: ShopView,
    val stateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * both L1 and L2
     */
    val mutableSelectedCategory = MutableLiveData<Category>()
    val selectedCategory: LiveData<Category> = mutableSelectedCategory
    // The names the category screen's binding reads (its filter icon sends the l1 id).
    @JvmField val l1Category: LiveData<Category> = mutableSelectedCategory

    val mutableCategoriesState = MutableLiveData<Resource<List<Category>>>()
    val categoriesState: LiveData<Resource<List<Category>>> = mutableCategoriesState

    val mutableSubCategories = MutableLiveData<List<Category>>()
    val subCategories: LiveData<List<Category>> = mutableSubCategories

    //l1 and l2 both are sub
    private val mutableL2Category = MutableLiveData<Category>()
    val l2Category: LiveData<Category> = mutableL2Category

    //only l2 postions
    val mutableL2Position = MutableLiveData<Event<Int>>()
    val l2Position: LiveData<Event<Int>> = mutableL2Position

    //childs of l2
    private val mutableLevel3Categories = MutableLiveData<List<Category>>()
    val level3Categories: LiveData<List<Category>> = mutableLevel3Categories

    val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = mutableErrorMessage

    private val mutableCategoryId = MutableLiveData<Event<Long>>()
    val categoryId: LiveData<Event<Long>> = mutableCategoryId
    /**
     * This is the same instance as mutableCategoryId, so a value set through this field reaches
     * categoryId observers.
     */
    @JvmField val categorySelectedEvent: MutableLiveData<Event<Long>> = mutableCategoryId

    val mutableFilters = MutableLiveData<FilterDataModel>()
    val filters: LiveData<FilterDataModel> = mutableFilters

    private val mutableResetEvent = MutableLiveData<Event<Unit>>()
    val resetEvent: LiveData<Event<Unit>> = mutableResetEvent

    // true when the applied filter points at the currently selected l2 category
    val matchingCategories = MediatorLiveData<Boolean>().apply {
        val isFilterCategory = { l2Category: Category, filter: FilterDataModel? ->
            filter?.l2Category?.id == l2Category.id
        }
        // Recomputed on every l2 change using the filter's current value, so with no filter the
        // result is false.
        addSource(l2Category) { category ->
            value = isFilterCategory(category, filters.value)
        }
        // Filter changes update the result only once an l2 category exists. For example, filter l2
        // id 12 with selected l2 id 12 gives true, and a null filter gives false.
        addSource(filters) { filter ->
            l2Category.value?.let { value = isFilterCategory(it, filter) }
        }
    }

    /**
     * Re-queries whenever the selected category changes, passing its parent id to
     * productsRepository and turning the returned flow into LiveData. The selected category must
     * have a non-null parent.
     */
    val l2CategoryProducts = mutableSelectedCategory.switchMap {
        productsRepository(it.parent!!)
            .asLiveData()
    }

    /**
     * Null when the key was never stored in the SavedStateHandle.
     */
    fun getL2CategoryPosition() = stateHandle.get<Int>("l2CategoryPosition")

    fun selectCategory(
        l1Id: Long,
        l2Id: Long,
        l3Id: Long,
        l3Name: String?,
        l4Name: String?
    ) {
        // With a successful list already held and l1Id.gt0 true, ids are resolved locally and no
        // reload starts. l2Id only picks the position here, and l3Id and both names are ignored.
        if (categoriesState.value != null && categoriesState.value is Resource.Success && l1Id.gt0) {
            val data = categoriesState.value?.let { getOrNull(it) } ?: listOf()
            // An existing selection wins over the argument, so repeated calls keep the current
            // category.
            val l1 =
                selectedCategory.value?.id ?: l1Id

            val l2 = l2Category.value?.id ?: l2Id

            // Matches the id among roots and their direct children. With several matches the last
            // one visited stays selected, and with none the previous selection remains.
            data.forEach { category ->
                when {
                    category.id == l1 -> {
                        mutableSelectedCategory.value = category
                    }
                    else -> {
                        category.children?.forEach { c2 ->
                            if (c2.id == l1) {
                                mutableSelectedCategory.value = c2
                            }
                        }
                    }
                }
            }

            mutableSelectedCategory.value?.children?.let {
                mutableSubCategories.value = it.toMutableList()
                // A saved position takes priority. Otherwise the index of l2 among the children is
                // used: children ids [5, 7, 9] with l2 7 give 1, while l2 8 gives -1, which falls
                // back to 0.
                val pos = when {
                    getL2CategoryPosition() != null -> getL2CategoryPosition() ?: -1
                    else -> (it.indexOfFirst { it.id == l2 }
                        .takeIf { it != -1 } ?: 0)
                }
                mutableL2Position.value = Event<Int>(pos)
            }

            return
        }

        // Marks the list as loading. Each emission of the categories flow is then handled by
        // LoadCategoriesCoroutine, which also stores the emitted resource in categoriesState.
        mutableCategoriesState.value = Resource.Loading

        viewModelScope.launch {
            loadAllCategoriesUseCase(Unit).collect(LoadCategoriesCoroutine(
                    this@CategoryProductsViewModel,
                    l1Id,
                    l2Id,
                    l3Id,
                    l3Name,
                    l4Name
                )::invoke)
        }
    }

    /*
    * selected from l1
    * */
    companion object {
        /**
         * Static form that passes l3Id 0 and no names, so only the l1 and l2 ids take part.
         */
        @JvmStatic
        fun selectCategoryById(
            model: CategoryProductsViewModel,
            categoryId: Long,
            l2CategoryId: Long
        ) = model.selectCategory(categoryId, l2CategoryId, 0, null, null)
    }

    // The call form the category screen uses (named categoryId, no l2).
    fun selectCategoryById(categoryId: Long, l2CategoryId: Long = 0) =
        selectCategory(categoryId, l2CategoryId, 0, null, null)

    /*
    * selected from l2
    * */
    fun selectL2Category(category: Category) {
        // Setting l2 also re-evaluates matchingCategories.
        mutableL2Category.value = category
        // A category without children empties the level 3 list.
        (category.children ?: listOf()).let {
            mutableLevel3Categories.value = it.toMutableList()
        }
    }

    fun resetFilters() {
        // Unchecks the current filter items in place before dropping the filter, so anything
        // holding that same list sees them cleared.
        filters.value?.list?.forEach { it.checked = false }
        // postValue delivers later on the main thread, so filters still holds the old model right
        // after this call. The later null makes matchingCategories false once an l2 category is
        // set.
        mutableFilters.postValue(null)
        mutableResetEvent.postValue(Event(Unit))
    }

    override fun onCleared() {
        super.onCleared()
    }
}
