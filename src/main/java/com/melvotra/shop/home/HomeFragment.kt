/*
 * Builds the home screen's data-bound view and routes one-shot events from four ViewModels to
 * handler objects. onCreateView inflates the binding and gives it the home ViewModel, two adapters
 * and two banner listeners. onViewCreated then subscribes handlers to the ViewModels' event
 * streams, each tied to the view lifecycle. Each handler receives the fragment itself, which it
 * can use to reach the fragment's binding and ViewModels. The home, variant and address ViewModels
 * are scoped to this fragment, while the host ViewModel is scoped to the activity and so is shared
 * with it.
 */
package com.melvotra.shop.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import app.categories.CategoryListAdapter
import com.melvotra.shop.address.ChangeAddressViewModel
import com.melvotra.shop.data.Category
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel
import com.melvotra.shop.main.HostActivityViewModel
import app.warning2.Event
import app.warning2.EventObserver
import app.databinding.HomeFragmentBinding
import app.home.BannerClickListener
import app.home.BannerItemListener
import app.home.CategoryClickHandler
import app.home.FixedWidthProductAdapter
import app.home.HiltBaseFragment
import app.home.HomeFragmentCallbacks
import app.home.LogBannerCoroutine
import app.home.NavigateToCollection
import app.home.OpenLocationSelection
import app.home.OpenLocationSelectionLambda
import app.home.OrderTrackingNavigator
import app.home.ProductGroupSelectAction
import app.home.RecommendedProductLambda
import app.home.SetAddressLambda
import app.home.ShowArgsDialogLambda
import app.home.ShowProductDialog
import app.home.ShowSheetLambda
import app.home.ShowVariantSheet
import app.home.ToggleBalloonLambda
import app.home.TooltipBalloonFactory
import app.home.VariantSelectedLambda
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import kotlinx.coroutines.launch
import app.shop.model.BannerEvent
import app.util2.AppUtils
import app.variants.ProductVariantSelectFragment

class HomeFragment : HiltBaseFragment() {

    /**
     * Created on first access of homeViewModel and stored in the fragment's viewModelStore, so the
     * same instance survives view recreation and configuration changes.
     */
    private val homeViewModelLazy: Lazy<HomeViewModel> = createViewModelLazy(HomeViewModel::class, { viewModelStore }, factoryProducer = { defaultViewModelProviderFactory })
    val homeViewModel: HomeViewModel get() = homeViewModelLazy.value

    private val variantViewModelLazy: Lazy<ChooseProductVariantViewModel> = createViewModelLazy(ChooseProductVariantViewModel::class, { viewModelStore }, factoryProducer = { defaultViewModelProviderFactory })
    val variantViewModel: ChooseProductVariantViewModel get() = variantViewModelLazy.value
    private val addressViewModelLazy: Lazy<ChangeAddressViewModel> = createViewModelLazy(ChangeAddressViewModel::class, { viewModelStore }, factoryProducer = { defaultViewModelProviderFactory })
    private val addressViewModel: ChangeAddressViewModel get() = addressViewModelLazy.value

    /**
     * Uses the activity's store, so every fragment of the activity requesting this class shares
     * one instance; requireActivity throws if first accessed while detached.
     */
    private val hostViewModelLazy: Lazy<HostActivityViewModel> = createViewModelLazy(HostActivityViewModel::class,{requireActivity().viewModelStore},factoryProducer = {requireActivity().defaultViewModelProviderFactory}
    )
    val hostViewModel: HostActivityViewModel
        get() = hostViewModelLazy.value

    /**
     * Assigned during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeAdapter: FixedWidthProductAdapter

    /**
     * Set from the local binding after inflation, once per created view.
     */
    lateinit var binding: HomeFragmentBinding
    @JvmField var sheetHelper: ProductVariantSelectFragment? = null
    @JvmField val navigatorLazy: Lazy<Balloon> = balloon<TooltipBalloonFactory>()


    /**
     * Registered during construction because the Activity Result API requires registration before
     * the fragment is started; HomeFragmentCallbacks receives the results.
     */
    @JvmField val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeFragmentCallbacks(this)
    )

    companion object {
        const val DEFAULT_POSITION = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This local shadows the binding property until it is stored below.
        val binding = HomeFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = (homeViewModel)
            // Category click: publish the selection and log it
            profileUser = CategoryListAdapter(true) { category: Category ->
                val model = homeViewModel
                // setValue must run on the main thread; the click callback is invoked there, and
                // the observer of selectedCategory in onViewCreated receives the event.
                model.selectedCategory.setValue(Event(category))
                model.eventLogger.selectCategory(category)
                model.eventLogger.logCategoryEvent("Viewed_L0_Category", category)
            }
            homeAdapter = FixedWidthProductAdapter(homeViewModel)
            categoryList = homeAdapter
            promoList = object : BannerItemListener {
                // The logging coroutine runs on viewModelScope, which dispatches immediately on
                // the main thread up to its first suspension, so it can finish after the two
                // logger calls and the navigation below.
                override fun onBannerShown(banner: CarousalBanner, position: Int) {
                    val model = homeViewModel
                    model.viewModelScope.launch { LogBannerCoroutine(model, banner, BannerEvent.BannerClick.INSTANCE).log() }
                    model.eventLogger.updateBanner(position, banner)
                    model.eventLogger.bindBanner("Banner_Clicked", position, banner)
                    // bannerNavigation is observed in onViewCreated, so this click reaches
                    // ShowSheetLambda.
                    model.bannerNavigation.onBannerClick(banner)
                }
            }
            bannerList = object : BannerClickListener {
                override fun onBannerClicked(banner: CarousalBanner, position: Int) {
                    homeViewModel.onBannerViewed(position, banner)
                }
            }
            // Without a lifecycle owner, LiveData bound in the layout would not update; the view
            // owner stops those updates when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every subscription uses viewLifecycleOwner, so observers are removed when the view is
        // destroyed and re-added once per new view, never piling up.
        hostViewModel.locationMediator.observe(
            viewLifecycleOwner,
            EventObserver(ToggleBalloonLambda(this))
        )
        hostViewModel.productState.observe(
            viewLifecycleOwner,
            EventObserver(RecommendedProductLambda(this))
        )
        hostViewModel.specialProduct.observe(
            viewLifecycleOwner,
            EventObserver(ShowArgsDialogLambda(this))
        )
        homeViewModel.sizeGroupSelectedView
            .observe(viewLifecycleOwner, EventObserver(ProductGroupSelectAction(this)))
        homeViewModel.selectedCategory.observe(
            viewLifecycleOwner,
            EventObserver(CategoryClickHandler(this))
        )
        homeViewModel.cartCountEvent.observe(
            viewLifecycleOwner,
            EventObserver(OrderTrackingNavigator(this))
        )
        homeViewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver(OpenLocationSelection(this))
        )

        homeViewModel.sizeGroupEventsView.observe(
            viewLifecycleOwner,
            EventObserver(ShowVariantSheet(this))
        )
        homeViewModel.productDetailsEvent.observe(
            viewLifecycleOwner,
            EventObserver(NavigateToCollection(this))
        )
        homeViewModel.productListEventsView.observe(
            viewLifecycleOwner,
            EventObserver(ShowProductDialog(this))
        )
        // Fragment-scoped, so these events come from this fragment's own variant ViewModel.
        variantViewModel.cartEvent
            .observe(viewLifecycleOwner, EventObserver(VariantSelectedLambda(this)))
        addressViewModel.selectedAddress
            .observe(viewLifecycleOwner, EventObserver(SetAddressLambda(this)))
        addressViewModel.saveEvent
            .observe(viewLifecycleOwner, EventObserver(OpenLocationSelectionLambda(this)))
        homeViewModel.bannerNavigation
            .observe(viewLifecycleOwner, EventObserver(ShowSheetLambda(this)))

        AppUtils().observeProductViewModel(this, homeViewModel)
        // Registered on the fragment lifecycle, not the view's; LifecycleRegistry ignores
        // re-adding an observer already present, so recreating the view adds it only once.
        lifecycle.addObserver(homeViewModel)
    }
}
