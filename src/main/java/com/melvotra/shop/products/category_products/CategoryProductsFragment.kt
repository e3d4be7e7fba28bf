/*
 * Shows a category's subcategories as tabbed ViewPager2 pages, each one a cached
 * CategoryProductsFragment2. A row of chips below the tabs shows either level-3 categories or a
 * summary of the applied filter. CategoryProductsViewModel LiveData drives the toolbar title, the
 * tabs, the chips and the current page. Chip clicks and fragment results go back to the view model
 * through selectCategoryById. The pager wiring is attached in onResume and detached in onPause,
 * and onPause stores the current tab in stateHandle so the next onResume can restore it. The
 * adapter lives from onCreate, so its page cache outlives view recreation.
 */
package com.melvotra.shop.products.category_products

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.ShopView
import app.categoryproducts.CategoryDataObserver
import app.categoryproducts.CategoryPageChangeCallback
import app.categoryproducts.FilterNavigationHandler
import app.categoryproducts.FilterResultCallback
import app.host.StateObserver
import app.categoryproducts.ToastMessageHandler
import app.categoryproducts.CategoryProductsFragmentArgs
import app.categoryproducts.HiltCategoryProductsFragment
import app.currency.CurrencyFormatter
import app.databinding.CategoryProductsBinding
import app.databinding.ChipCategoryBinding
import app.products.coroutines.CategoryProductsFragment2
import app.text.fromHtml
import app.warning2.EventObserver
import com.melvotra.shop.data.Category
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class CategoryProductsFragment : HiltCategoryProductsFragment() {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var eventLogger: ShopView
    /**
     * Built lazily through fragmentViewModel, using this fragment's own ViewModelStore and default
     * factory, so the view model survives rotation.
     */
    private val viewModelProvider = fragmentViewModel(CategoryProductsViewModel::class)
    /**
     * The first read creates the view model, so this is safe to use from onCreateView onward.
     */
    val viewModel get() = viewModelProvider.value
    @Inject
    lateinit var  currencyManager: CurrencyFormatter

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CategoryProductsBinding
    /**
     * Created once in onCreate, not per view. The pager only references it between onResume and
     * onPause.
     */
    var adapter: CategoryPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: CategoryPageChangeCallback? = null

    /**
     * Remembers which chip was chosen on each tab, so rebuilding the chips can re-check the right
     * one after switching tabs.
     */
    private val categoryIdMap = HashMap<Long, Long>() // key=pager category id, value=selected chip category id
    /**
     * While true, the second filters observer does not rebuild the chips. It is set when a
     * reset-filter result arrives.
     */
    @JvmField var hasPendingSelection: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ALLOW lets the pager restore scroll and page state as soon as it attaches, without
        // waiting for data.
        adapter = CategoryPagerAdapter(this, arrayListOf()).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Gives data-binding expressions the view model, and lets the bound LiveData follow the
        // view lifecycle.
        binding = CategoryProductsBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@CategoryProductsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        binding.viewPager.apply {
            // With offscreenPageLimit 1, one neighbouring page on each side stays created.
            isSaveEnabled = true
            offscreenPageLimit = 1

            // The adapter is reattached on every resume because onPause sets it to null.
            adapter = this@CategoryProductsFragment.adapter

        }

        // Link tabs to pager
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter?.getCategoryAt(position)?.name
        }.also { it.attach() }

        // Setup page change callback
        pageChangeCallback = CategoryPageChangeCallback(this).also {
            binding.viewPager.registerOnPageChangeCallback(it)
        }

        // This runs after the adapter and mediator are attached, so setCurrentItem can reach the
        // saved tab.
        restoreSelectedTabAfterRotation()
    }



    private fun restoreSelectedTabAfterRotation() {
        // Restore the tab position saved in onPause, defaulting to the first tab
        binding.viewPager.setCurrentItem(viewModel.getL2CategoryPosition() ?: 0, false)
    }

    /**
     * The position is saved before the adapter is cleared, because clearing it would change
     * currentItem.
     */
    override fun onPause() {
        super.onPause()
        // Save current tab position to SavedStateHandle
        viewModel.stateHandle["l2CategoryPosition"] = binding.viewPager.currentItem
        tabMediator?.detach()
        tabMediator = null
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        // Only the pager lets go of the adapter. The field keeps it, along with its fragmentCache,
        // for the next onResume.
        binding.viewPager.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The applied filter reloads its category's page (StateObserver's CategoryProductsFragment
        // case); observed first, so coming back from the filter screen loads the filtered page.
        viewModel.filters.observe(viewLifecycleOwner, StateObserver(this, 2))

        // Each selected category retitles the toolbar and is pushed into the cached page for the
        // current tab.
        viewModel.selectedCategory.observe(viewLifecycleOwner) { category ->

            binding.toolbar.title = category.name
            adapter?.updateSelectedCategory(category, binding.viewPager.currentItem)

        }

        // Observe subcategories here
        viewModel.subCategories.observe(viewLifecycleOwner) { categories ->

            adapter?.updateCategories(categories)
        }

        // The tab jumps without animation, then only chips whose tag equals that tab's category
        // are checked.
        viewModel.l2Position.observe(viewLifecycleOwner, EventObserver { tabPosition ->
            binding.viewPager.setCurrentItem(tabPosition, false)
            highlightSelectedChipByPosition(tabPosition)
        })


        viewModel.level3Categories.observe(viewLifecycleOwner) { categories ->
            populateCategoryChips(categories)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ToastMessageHandler(this)))


        viewModel.categoryId.observe(viewLifecycleOwner, EventObserver(FilterNavigationHandler(this)))

        // The filter screen's result is handled by FilterResultCallback.
        setFragmentResultListener("filter_result_key", FilterResultCallback(this))

        viewModel.filters.observe(viewLifecycleOwner) { _ ->

            if(!hasPendingSelection){

                // Refresh the chips so they follow the applied filter
                populateCategoryChips(viewModel.level3Categories.value.orEmpty())

            }

        }

        // The flag is set before selectCategoryById, so the filter updates that follow do not
        // rebuild the chips in the meantime.
        setFragmentResultListener("rest_filter_result_key") { _, bundle ->
            val categoryID = bundle.getLong("rest_category_result_key")

            // Navigation happens once the data has been reloaded
            hasPendingSelection = true

            viewModel.selectCategoryById(categoryId = categoryID)
        }

        viewModel.resetEvent.observe(viewLifecycleOwner, EventObserver(CategoryDataObserver(this)))


        // Read args from Safe Args
        arguments?.let {


            // The arguments are read on every onViewCreated, so a recreated view selects the same
            // categories again.
            val args = CategoryProductsFragmentArgs.fromBundle(it)
            val l1 = args.l1CategoryId
            val l2 = args.l2CategoryId
            val banner = args.bannerEntityId

            // Slugs are decoded from HTML only when present. A null slug stays null.
            val l1Slug = args.slugL1?.fromHtml()
            val l2Slug = args.slugL2?.fromHtml()

            // This passes both category levels, the banner id and the two slugs to the view model
            // in a single call.
            viewModel.selectCategory(l1, l2, banner, l1Slug, l2Slug)

        }
    }


    // Chip population

    fun populateCategoryChips(list: List<Category>) {
        // Clearing the chips first keeps repeated calls from adding duplicates.
        binding.filterChips.removeAllViews()

        // Is the current filter valid for the current category?
        val filters = viewModel.filters.value
        val l2Category  = viewModel.l2Category.value
        // A filter applies only when its l2Category id matches the current level-2 category. A
        // missing filter or category makes this false.
        val isValidFilterForCurrentCategory = filters != null &&
                l2Category != null &&
                filters.l2Category.id == l2Category.id

        // When a matching filter applies, only the summary chips are shown, and the category chips
        // are skipped.
        if (isValidFilterForCurrentCategory) {


            // Currency symbol shown in the price chip
            val currency = currencyManager.localSymbol

            l2Category.let { currentCategory ->
                // PRICE CHIP (must be non-null for it to show)
                val price = when {
                    filters.min != null && filters.max != null ->
                        "$currency ${filters.trimDecimal(filters.min)} - $currency ${filters.trimDecimal(filters.max)}"
                    filters.min != null ->
                        "$currency ${filters.trimDecimal(filters.min)} - Any"
                    filters.max != null ->
                        "Any - $currency ${filters.trimDecimal(filters.max)}"
                    else -> null
                }

                price?.let {

                    ChipCategoryBinding.inflate(layoutInflater).apply {


                        chip.text = it
                        // No tag means the click handler never runs on this chip, and it is
                        // disabled besides.
                        chip.tag = null      // no category id
                        chip.isEnabled = false

                        binding.filterChips.addView(this.root)

                    }

                }

                // Only checked entries are counted. For example, three checked gives "3 Brand(s)",
                // while an empty or null list gives no chip.
                val count = filters.list?.filter { it.checked }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { list ->
                        "${list.size} Brand(s)"
                    }
                // Brand count chip (if any brands are selected)
                count?.let {

                    ChipCategoryBinding.inflate(layoutInflater).apply {
                        chip.text = it
                        chip.tag = null
                        chip.isEnabled = false

                        binding.filterChips.addView(this.root)
                    }

                }

                // This leaves populateCategoryChips entirely, so with a matching filter the row
                // can end up empty when neither summary chip applies.
                return
            }
        } 


        // Each chip carries its Category in the tag, which is how the click handler finds the
        // category.
        list.forEachIndexed { index, category ->
            ChipCategoryBinding.inflate(layoutInflater).apply {

                chip.text = category.name
                chip.tag = category
                val currentTabCategory = adapter?.getCategoryAt(binding.viewPager.currentItem)
                if (currentTabCategory != null) {
                    val selectedId = categoryIdMap[currentTabCategory.id]
                    // A chip is checked when it matches the choice remembered for this tab, or
                    // when it is the only chip.
                    if ((selectedId == category.id) || list.size == 1) {
                        chip.isChecked = true
                    }
                }

                chip.setOnClickListener {

                    val clickedCategory  = it.tag as Category

                    // The choice is recorded under the current tab's category id before selecting,
                    // so later rebuilds re-check this chip.
                    adapter?.getCategoryAt(binding.viewPager.currentItem)?.let { current ->
                        categoryIdMap[current.id] = clickedCategory.id
                    }

                    viewModel.selectCategoryById(
                        categoryId = clickedCategory.id
                    )

                    // The selected category is set directly after the id-based selection is
                    // requested.
                    viewModel.mutableSelectedCategory.value = clickedCategory
                }
                binding.filterChips.addView(this.root)
            }
        }
    }


    /**
     * Compares each chip's tag with the tab category at position. Chips that are not Chip views
     * are ignored.
     */
    private fun highlightSelectedChipByPosition(position: Int) {
        binding.filterChips.forEach { view ->
            if (view is Chip) {
                val category = view.tag
                view.isChecked = category == adapter?.getCategoryAt(position)
            }
        }
    }



    /**
     * Lazily creates a ViewModel of the given type scoped to this fragment
     * @param modelClass the ViewModel type to create
     * @param storeProducer supplies the ViewModelStore that holds the ViewModel
     * @param factoryProducer supplies the factory used to create the ViewModel
     */
    fun <T : ViewModel> Fragment.fragmentViewModel(
        modelClass: KClass<T>,
        storeProducer: () -> ViewModelStore = ViewModelStoreProducer { this },
        factoryProducer: () -> ViewModelProvider.Factory = ViewModelFactoryProducer({ this }, this)

    ) = createViewModelLazy(modelClass, storeProducer, factoryProducer = factoryProducer)

    /**
     * Casts the owner to ViewModelStoreOwner. An owner of any other type throws
     * ClassCastException.
     */
    class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
    }

    class ViewModelFactoryProducer(
        private val ownerProducer: () -> Any,
        private val fragment: Fragment
    ) : () -> ViewModelProvider.Factory {
        /**
         * Uses the owner's default factory when it has one, and otherwise falls back to the
         * fragment's.
         */
        override fun invoke() =
            (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }

    /**
     * Keeps a list of categories and one page fragment per category id. The pages are identified
     * by category id, not by position.
     */
    class CategoryPagerAdapter(
        parentFragment: Fragment,
        @SuppressLint("NotifyDataSetChanged")
        private val categories: ArrayList<Category>
    ) : FragmentStateAdapter(parentFragment) {

        @SuppressLint("NotifyDataSetChanged")
        fun updateCategories(newList: List<Category>) {
            // The list is changed in place and the pager is told to redraw everything, so any
            // existing pages are rebound.
            categories.clear()
            categories.addAll(newList)
            notifyDataSetChanged()
        }

        /**
         * This is read only when a page is first created, so changing it later leaves cached pages
         * unchanged.
         */
        var megaCategoryId: Long = 0


        /**
         * Entries are added in createFragment, and nothing in this adapter removes them.
         */
        @JvmField val fragmentCache = HashMap<Long, CategoryProductsFragment2>()
        var selectedCategory: Category? = null

        /**
         * Reloads only the cached page at currentPosition. A null category reapplies that page's
         * own categoryId, and the second argument is null.
         */
        fun updateSelectedCategory(newCategory: Category?, currentPosition: Int) {
            selectedCategory = newCategory
            // A position outside categories (-1, or no tabs loaded yet) skips the reload.
            if (currentPosition in categories.indices) {
                val category = categories[currentPosition]
                fragmentCache[category.id]?.let {
                    it.applyFilter(
                        if (newCategory == null) it.categoryId

                        else newCategory.id,
                        null
                    )
                }
            }
        }

        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment {

            val categoryId = categories[position].id

            // A category that already has a fragment gets the same instance back instead of a new
            // one.
            if (fragmentCache.containsKey(categoryId) && fragmentCache[categoryId] != null) {
                return fragmentCache[categoryId]!!
            }

            // New pages get the category id, the megaCategoryId current at creation, and two flags
            // set to true, then they are cached.
            return CategoryProductsFragment2().apply {

                Bundle().apply {
                    putLong("ARG_CATEGORY_ID", categoryId)
                    putLong("ARG_MEGA_CATEGORY_ID", megaCategoryId)
                    putBoolean("ARG_FILL_WIDTH", true)
                    putBoolean("ARG_SHOW_VARIANT_ID", true)

                }.also(::setArguments)

                fragmentCache[categoryId] = this
            }
        }

        /**
         * With category ids as item ids, FragmentStateAdapter can match existing pages after
         * updateCategories reorders the list.
         */
        override fun getItemId(position: Int): Long {

            return categories[position].id
        }

        /**
         * Tells the adapter whether a page's id is still in the list, so pages for removed
         * categories can be dropped.
         */
        override fun containsItem(itemId: Long): Boolean {
            return categories.any { it.id == itemId }
        }
        
        /**
         * A negative position returns null. A position at or past the list size throws
         * IndexOutOfBoundsException.
         */
        fun getCategoryAt(position: Int): Category? {
            return if (position >= 0) categories[position] else null
        }
    }


}
