/*
 * Shows a product group's variants through ChooseVariantBinding, sharing
 * ChooseProductVariantViewModel with the parent fragment. onCreateView binds the ProductGroup
 * argument and wires a VariantAdapter listener built from handlers that each receive this
 * fragment. It also observes the view model's product-list events and logs the screen.
 * onViewCreated binds the argument again, reads the position and calls AppUtils.attach.
 */
package app.variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.ShopView as EventLogger
import app.currency.CurrencyFormatter
import app.databinding.ChooseVariantBinding
import app.warning2.EventObserver
import app.util2.AppUtils
import app.util.ViewUtils
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel

/**
 * A product variant selection Dialog
 */
class ProductVariantSelectFragment : HiltFragment() {

    /**
     * Must be assigned before onCreateView, which reads it, or access throws.
     */
    lateinit var eventLogger: EventLogger
    lateinit var binding: ChooseVariantBinding
    /**
     * Owned by the parent fragment, so fragments using the same owner get the same instance;
     * requireParentFragment throws if there is no parent.
     */
    val viewModel by viewModels<ChooseProductVariantViewModel>(ownerProducer = { requireParentFragment() })
    lateinit var currencyManager: CurrencyFormatter
    /**
     * Stays -1 until onViewCreated, where Bundle.getInt gives 0 if the key is absent.
     */
    @JvmField var productPosition = -1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChooseVariantBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast throws if the argument is not a ProductGroup. A missing argument skips binding
        // entirely.
        requireArguments().getSerializable("KEY_PRODUCT_VARIANT_ARGUMENT")?.let { product ->
            viewModel.setProductGroup(product as ProductGroup)
            binding.setProduct(product)
            binding.setViewModel(viewModel)
        }
        binding.setListener(VariantAdapter(
            resources,
            currencyManager,
            VariantSelectedHandler(this),
            VariantDeselectedHandler(this),
            ImageViewerLauncher(this),
            ProductListForwarder(this),
            viewModel
        ))

        ViewUtils.setupRecyclerView(binding.list)

        // Tied to viewLifecycleOwner, so observation follows the view's lifecycle rather than the
        // fragment's.
        viewModel.productListEventsView.observe(viewLifecycleOwner, EventObserver(DialogShowHandler(this)))
        binding.image.setOnClickListener(TaggedClickListener(this, 0))

        eventLogger.trackScreen("CLICKED_SIZE_GROUP")

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().getSerializable("KEY_PRODUCT_VARIANT_ARGUMENT")?.let { product ->
            viewModel.setProductGroup(product as ProductGroup)
            binding.setProduct(product)
            binding.setViewModel(viewModel)
        }
        productPosition = requireArguments().getInt("KEY_PRODUCT_POSITION_ARGUMENT")
        AppUtils().attach(this, viewModel)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
