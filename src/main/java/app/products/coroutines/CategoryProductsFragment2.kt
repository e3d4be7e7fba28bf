/*
 * Shows one category's products in a two-column grid, with a banner carousel above them, inside a
 * parent fragment. onViewCreated builds the adapters and wires the LiveData observers. It then
 * hands the parent's lifecycleScope to productsViewModel and starts the first load. reloadCategory
 * and applyFilter both go through selectCategory, which fetches banner config on that scope, and
 * then ask productsViewModel for page 1. The adapters and the selected id are stored on the
 * fragment, not the view, so they are reused when the view is recreated.
 */
package app.products.coroutines

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductsListBinding
import app.extensions.findFirstVisiblePosition
import app.extensions.findLastVisiblePosition
import app.home.ProductAdapter
import app.products.CarousalBannerAdapter
import app.shop.support.RemoteConfigManager2 as RemoteConfigManager
import app.util2.AppUtils
import app.variants.ProductVariantSelectFragment
import app.warning2.EventObserver
import app.help.complaint.LiveDataObserver
import app.host.StateObserver
import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel
import com.melvotra.shop.main.HostActivityViewModel
import com.melvotra.shop.products.category_products.CategoryProductsViewModel
import com.melvotra.shop.products.product_filters.FilterDataModel
import com.melvotra.shop.products.products_list.ProductsListViewModel
import kotlinx.coroutines.launch

class CategoryProductsFragment2 : HiltFragment() {
    lateinit var binding: ProductsListBinding
    val productsViewModel by viewModels<ProductsListViewModel>()
    private val chooseVariantViewModel by viewModels<ChooseProductVariantViewModel>({ this })
    private val hostViewModel by activityViewModels<HostActivityViewModel>()
    /**
     * Taken from the parent fragment, so it is the parent's instance and its l2Category drives
     * reloads here; resolving it throws if this fragment has no parent.
     */
    val categoryViewModel by viewModels<CategoryProductsViewModel>({ requireParentFragment() })
    @JvmField var categoryId: Long = 0
    @JvmField var megaCategoryId: Long = 0
    private var concatAdapter: ConcatAdapter? = null
    @JvmField var adapter: ProductAdapter? = null
    @JvmField var bannerAdapter: CarousalBannerAdapter? = null
    private var isLoading = false
    /**
     * The last id passed to selectCategory stays 0 until the first call; once it is set,
     * onViewCreated reloads this id instead of categoryId.
     */
    private var productId: Long = 0
    @JvmField var productVariantDialog: ProductVariantSelectFragment? = null
    @JvmField var filterModel: FilterDataModel? = null
    // Set by the banner-config observer (LiveDataObserver 4): banners show above the products.
    @JvmField var showTopBanners = false
    private var isReady = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductsListBinding.inflate(inflater, container, false)
        binding.setViewModel(productsViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // getLong yields 0 when the key is absent, and the elvis only covers a missing bundle, so
        // 0 means no id in both cases.
        categoryId = arguments?.getLong("ARG_CATEGORY_ID") ?: 0L
        megaCategoryId = arguments?.getLong("ARG_MEGA_CATEGORY_ID") ?: 0L
        // Each adapter is created once per fragment instance, so a recreated view reattaches the
        // same adapters with their items.
        if(adapter == null)
            adapter = ProductAdapter(productsViewModel)
        if (bannerAdapter == null) {
            bannerAdapter = CarousalBannerAdapter(BannerClickLambda(this), BannerChangedLambda(this))
        }
        if (concatAdapter == null) {
            // The banner adapter comes first, so banner rows take the top positions and product
            // rows are offset by the banner count.
            concatAdapter = ConcatAdapter(
                bannerAdapter!!,
                adapter!!
            )
        }
        binding.setAdapter(concatAdapter)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = ProductSpanSizeLookup(this)
        binding.setLayoutManager(gridLayoutManager)
        binding.recyclerView.addOnScrollListener(NextPageScrollListener(gridLayoutManager, this))
        binding.executePendingBindings()
        if(RemoteConfigManager.isSponsoredProductEnabledAndroid()){
            AddLayoutChangeListenerAction(this).invoke()
        }

        productsViewModel.carouselConfig.observe(viewLifecycleOwner, LiveDataObserver(this, 4))

        chooseVariantViewModel.cartEvent.observe(viewLifecycleOwner, EventObserver(VariantSelectedLambda(this)))

        productsViewModel.sizeGroupEventsView.observe(viewLifecycleOwner, EventObserver(ShowVariantDialogLambda(this)))

        productsViewModel.sizeGroupSelectedView.observe(viewLifecycleOwner, EventObserver(OpenProductDetailLambda(this)))
        productsViewModel.productListEventsView.observe(viewLifecycleOwner, EventObserver(ShowProductDialogLambda(this)))


        chooseVariantViewModel.cartEvent.observe(viewLifecycleOwner, EventObserver(VariantSelectedUpdateLambda(this)))
       hostViewModel.productState.observe(viewLifecycleOwner, StateObserver(this, 3))

        hostViewModel.specialProduct.observe(viewLifecycleOwner, EventObserver(ShowRewardThresholdDialogLambda(this)))

        // A new level-2 category from the parent triggers a reload; a null value reloads with id
        // 0.
        categoryViewModel.l2Category.observe(viewLifecycleOwner, Observer {
            reloadCategory(it?.id ?:0)
        })

        productsViewModel.productFetcher.observe(viewLifecycleOwner, EventObserver(AttachFragmentLambda(this)))

        AppUtils().observeProductViewModel(this,productsViewModel)

        // The view model takes the parent's lifecycleScope and observes the parent's lifecycle, so
        // both follow the parent rather than this view. Without a parent this block is skipped and
        // no initial load starts here. On first creation productId is 0, so categoryId is loaded;
        // after selectCategory(42), a recreated view reloads 42.
        parentFragment?.let {
            productsViewModel.coroutineScope = it.lifecycleScope
            it.lifecycle.addObserver(productsViewModel)
            reloadCategory(if(productId == 0L) categoryId else productId)
        }
    }



    /**
     * Records the id. Banner config is fetched only while none
     * is set, and a failed fetch sets it to null. Runs on the scope assigned from the parent.
     */
    fun selectCategory(id: Long) {
        productId = id
        // Once one fetch succeeds, later calls only update productId and never refetch, even for a
        // different id.
        if(productsViewModel.carouselConfig.value == null) {
            productsViewModel.coroutineScope.launch {
                val response = productsViewModel.bannerRepository.fetchConfig(id)
                if (response is Resource.Success) {
                    // Setting value needs the main thread; with the parent's lifecycleScope from
                    // onViewCreated, launch runs on the main dispatcher.
                    productsViewModel.carouselConfig.value = response.data
                }else{
                    productsViewModel.carouselConfig.value =null
                }
            }
        }
    }

    /**
     * Banner config is requested on every call, but products load only while productsState is not
     * Success; once a list has loaded, a new id leaves it unchanged.
     */
    fun reloadCategory(id: Long) {
        selectCategory(id)
        if(productsViewModel.productsState.value !is Resource.Success)
        {
            // The page counter resets to 1 and the end flag clears, so paging restarts from the
            // first page.
            productsViewModel.pageLoadState = 1
            productsViewModel.endReachedFlag.value = false
            productsViewModel.loadProducts(productsViewModel.pageLoadState, id, megaCategoryId, null)
        }
    }

    /**
     * Unlike reloadCategory, this always restarts at page 1 with the given filter, whatever the
     * current productsState.
     */
    fun applyFilter(id: Long, filterDataModel: FilterDataModel?) {
        selectCategory(id)
        productsViewModel.pageLoadState = 1
        productsViewModel.endReachedFlag.value = false
        productsViewModel.loadProducts(productsViewModel.pageLoadState, id, megaCategoryId, filterDataModel)
    }

    /**
     * Acts only when the sponsored-product flag is on. Positions fall back to -1 without a layout
     * manager, and nothing is sent unless the first visible position is 0 or more.
     */
    fun refreshProducts() {
        if (RemoteConfigManager.isSponsoredProductEnabledAndroid()) {
            val firstVisibleItemPosition: Int =
                binding.recyclerView.layoutManager?.findFirstVisiblePosition() ?: -1
            val lastVisibleItemPosition: Int =
                binding.recyclerView.layoutManager?.findLastVisiblePosition() ?: -1

            if (firstVisibleItemPosition > -1) {
                productsViewModel.notifyItemMoved(firstVisibleItemPosition, lastVisibleItemPosition)
            }
        }
    }

    companion object
}
