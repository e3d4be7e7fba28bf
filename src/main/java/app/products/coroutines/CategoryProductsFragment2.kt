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
import app.shop.support.RemoteConfigManager
import app.util2.AppUtils
import app.variants.ProductVariantSelectFragment
import app.warning2.EventObserver
import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel
import com.melvotra.shop.main.HostActivityViewModel
import com.melvotra.shop.products.category_products.CategoryProductsViewModel
import com.melvotra.shop.products.product_filters.FilterDataModel
import com.melvotra.shop.products.products_list.ProductsListViewModel
import kotlinx.coroutines.launch

/**
 * Products for one category: a banner carousel above a two-column product grid, with the next page
 * loaded as the list scrolls.
 */
class CategoryProductsFragment2 : HiltFragment() {
    private lateinit var binding: ProductsListBinding
    private val productsViewModel by viewModels<ProductsListViewModel>()
    private val chooseVariantViewModel by viewModels<ChooseProductVariantViewModel>({ this })
    private val hostViewModel by activityViewModels<HostActivityViewModel>()
    private val categoryViewModel by viewModels<CategoryProductsViewModel>({ requireParentFragment() })
    /**
     * Zero means no id; getLong gives 0 for a missing key, and the elvis covers missing arguments.
     */
    private var categoryId: Long = 0
    private var megaCategoryId: Long = 0
    private var concatAdapter: ConcatAdapter? = null
    private var productsAdapter: ProductAdapter? = null
    private var bannerAdapter: CarousalBannerAdapter? = null
    private var isLoading = false
    /**
     * Set by selectCategory; when nonzero it replaces categoryId for the first load.
     */
    private var productId: Long = 0
    private var filterAdapter: ProductVariantSelectFragment? = null
    private var filterDataModel: FilterDataModel? = null
    private var isReady = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductsListBinding.inflate(inflater, container, false)
        binding.viewModel = productsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        categoryId = arguments?.getLong("ARG_CATEGORY_ID") ?: 0L
        megaCategoryId = arguments?.getLong("ARG_MEGA_CATEGORY_ID") ?: 0L
        // The fragment can outlive its view, so existing adapters and their lists are reused when
        // the view is recreated.
        if(productsAdapter == null)
            productsAdapter = ProductAdapter(productsViewModel)
        if (bannerAdapter == null) {
            bannerAdapter = CarousalBannerAdapter(::onBannerClick, :: onBannerChanged)
        }
        if (concatAdapter == null) {
            concatAdapter = ConcatAdapter(
                bannerAdapter!!,
                productsAdapter!!
            )
        }
        binding.adapter = concatAdapter
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // Views of type item_spl_product take one of two spans, giving two per row; every other
        // view type takes the full row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (concatAdapter!!.getItemViewType(position) == R.layout.item_spl_product) {
                    1
                } else {
                    2
                }
            }
        }
        gridLayoutManager.l1(1)
        binding.layoutManager = gridLayoutManager
        // The page number from the scroll listener is passed straight to loadData.
        binding.recyclerView.h(object : NextPageScrollListener(gridLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                loadData(currentPage)
            }
        })
        binding.f()
        // Registered only while the sponsored-products flag is on; every child attach recomputes
        // the visible range.
        val addLayoutChangeListener: () -> Unit = {
            binding.recyclerView.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        trackImpressions()
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {}
                }
            )
        }
        if(RemoteConfigManager.isSponsoredProductEnabledAndroid()){
            addLayoutChangeListener()
        }

        // A non-empty banner list shows banners above products; a null or empty list shows
        // products only.
        productsViewModel.carouselConfigLive.observe(viewLifecycleOwner, Observer {
            bannerAdapter?.submitList(it)
            if (!it.isNullOrEmpty()) {
                binding.recyclerView.adapter = ConcatAdapter(getListOfSuccessAdapters())

            } else {
                binding.recyclerView.adapter = ConcatAdapter(
                    productsAdapter!!
                )
            }
        })

        chooseVariantViewModel.cartEvent.observe(viewLifecycleOwner, EventObserver {

        })

        productsViewModel.showVariantDialog.observe(viewLifecycleOwner, EventObserver {
            ChooseVariantDialog.showDialog(childFragmentManager,it)
        })

        productsViewModel.openProductDetail.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is OpenDetail -> {
                    val extras = Bundle().apply {
                        // The product id is passed as a string, not a Long.
                        putString(ProductDetailsFragment.EXTRA_KEY_PRODUCT_ID, action.productId.toString())
                        putString(ProductDetailsFragment.EXTRA_KEY_PRODUCT_NAME, action.productName)
                        putString(ProductDetailsFragment.EXTRA_KEY_SMALL_IMAGE, action.smallImage)
                    }

                    requireActivity().startActivity(
                        Intent(requireContext(), PdpActivity::class.java).also {
                            it.putExtras(extras)
                        },
                    )
                }
            }
        })
        productsViewModel.showProductDialog.observe(viewLifecycleOwner, EventObserver {
            ProductDetailDialogFragment.show(childFragmentManager, it)
        })


        chooseVariantViewModel.cartEvent.observe(viewLifecycleOwner, EventObserver { cartEvent ->
            when(cartEvent)
            {
                is ChooseProductVariantViewModel.CartEvent.ADD_TO_CART -> {
                    productsViewModel.addToCartFromVariant(cartEvent)
                }

                else -> {

                }
            }
        })
       // Only Success states update quantities, and null data is skipped.
       hostViewModel.productState.observe(viewLifecycleOwner, Observer { state ->
            if (state is Resource.Success) {
                state.data?.forEach {
                    productsViewModel.updateQty(it)
                }
            }
        })

        hostViewModel.specialProduct.observe(viewLifecycleOwner, EventObserver {
            ConfirmDialogFragment.show(childFragmentManager, it)
        })

        categoryViewModel.l2Category.observe(viewLifecycleOwner, Observer {
            // A null category reloads with id 0.
            reloadCategory(it?.id ?:0)
        })

        productsViewModel.productFetcher.observe(viewLifecycleOwner, EventObserver {
            val fetcherfragment = it
            // commitAllowingStateLoss avoids an exception when state is already saved, but the
            // replacement can then be lost on restore.
            childFragmentManager.beginTransaction().replace(R.id.sk1,fetcherfragment).commitAllowingStateLoss()
        })

        AppUtils().observeProductViewModel(this,productsViewModel)

        // Without a parent fragment, no scope is assigned and no initial load runs. Work is tied
        // to the parent's lifecycle. The first load uses productId if it is set, otherwise
        // categoryId.
        parentFragment?.let {
            productsViewModel.coroutineScope = it.lifecycleScope
            it.lifecycle.a(productsViewModel)
            reloadCategory(if(productId == 0L) categoryId else productId)
        }
    }

    private fun onBannerChanged(position: Long) {

    }

    private fun onBannerClick(bannersResponse: DisplayBanner?) {
        RouteUtil.openActionRoute(requireContext(),bannersResponse?.id,bannersResponse?.actionType,bannersResponse?.params)
    }

    private fun getListOfSuccessAdapters() = listOf(
        bannerAdapter!!, productsAdapter!!
    )

    private fun loadData(currentPage: Int) {

        productsViewModel.loadProducts(currentPage, megaCategoryId, categoryId, filterDataModel)
    }


    /**
     * Records the id and resets selectedPosition to -1. Banner config is fetched only while none
     * is set, and a failed fetch sets it to null. Runs on the scope assigned from the parent.
     */
    fun selectCategory(id: Long) {
        productId = id
        productsViewModel.selectedPosition = -1
        if(productsViewModel.carouselConfig.value == null) {
            productsViewModel.coroutineScope.launch {
                val response = productsViewModel.bannerRepository.fetchConfig(id)
                if (response is Resource.Success) {
                    productsViewModel.carouselConfig.value = response.data
                }else{
                    productsViewModel.carouselConfig.value =null
                }
            }
        }
    }

    fun reloadCategory(id: Long) {
        selectCategory(id)
        // Page 1 is loaded only if products are not already in Success, so a loaded list is not
        // refetched. No filter is applied.
        if(productsViewModel.productsState.value !is Resource.Success)
        {
            productsViewModel.pageLoadState = 1
            productsViewModel.endReachedFlag.value = false
            productsViewModel.loadProducts(productsViewModel.pageLoadState, megaCategoryId, id, null)
        }
    }

    /**
     * Unlike reloadCategory, this always restarts at page 1 and clears the end-reached flag.
     */
    fun applyFilters(id: Long, filterDataModel: FilterDataModel?) {
        selectCategory(id)
        productsViewModel.pageLoadState = 1
        productsViewModel.endReachedFlag.value = false
        productsViewModel.loadProducts(productsViewModel.pageLoadState, megaCategoryId, id, filterDataModel)
    }

    private fun trackImpressions() {
        if (RemoteConfigManager.isSponsoredProductEnabledAndroid()) {
            // Falls back to -1 when there is no layout manager; only a non-negative first position
            // is reported.
            val firstVisibleItemPosition: Int =
                binding.recyclerView.layoutManager?.findFirstVisiblePosition() ?: -1
            val lastVisibleItemPosition: Int =
                binding.recyclerView.layoutManager?.findLastVisiblePosition() ?: -1

            if (firstVisibleItemPosition > -1) {
                productsViewModel.moveItem(firstVisibleItemPosition, lastVisibleItemPosition)
            }
        }
    }

    companion object
}
