/*
 * Shows one product variant passed in as a serialized argument. create() stores the variant;
 * onCreateView reads it back, fills the binding, starts initProduct, logs view events and builds
 * an image gallery. onViewCreated then observes the view model's product and the host activity's
 * product state and special-product events.
 */
package app.productdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.account2.ViewClickListener
import app.currency.CurrencyFormatter
import app.databinding.ProductDetailBinding2
import app.help.complaint.LiveDataObserver
import extensions.toDoubleOrDefault as toPriceValue
import app.util2.AppUtils
import app.warning2.EventObserver
import com.melvotra.shop.data.Product
import com.melvotra.shop.main.HostActivityViewModel
import com.melvotra.shop.productdetails.ProductVariantDetailsViewModel
import kotlinx.coroutines.launch

class ProductVariantDetailsFragment : Hilt_ProductVariantFrag() {

    companion object {
        /**
         * The key must match the one read in onCreateView; without this bundle the fragment shows
         * no product and skips initProduct, logging and the gallery.
         */
        fun create(variant: Product): ProductVariantDetailsFragment {
            val fragment = ProductVariantDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("arg_variant", variant)
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewCache = mutableMapOf<Int, View?>()

    val viewModel: ProductVariantDetailsViewModel by viewModels()

    private val hostViewModel: HostActivityViewModel by activityViewModels()

    lateinit var binding: ProductDetailBinding2
    /**
     * Must be assigned before onCreateView reaches setProductGroup, or reading this lateinit
     * property throws.
     */
    lateinit var currencyManager: CurrencyFormatter

    @JvmField var selectedImageIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProductDetailBinding2.inflate(inflater, container, false)

        val product = arguments?.getSerializable("arg_variant") as Product?
        if (product != null) {
            binding.product = product
            binding.setProductImage(product.image)
            binding.heroImage.setOnClickListener(ViewClickListener(product, this, 2))

            viewModel.run {
                // initProduct runs in the view model's scope, not the view's, so it can outlive
                // this view.
                viewModelScope.launch {
                    initProduct(product)
                }
                // These calls run on every onCreateView, so recreating the view logs the same
                // product again.
                eventLogger.logProductEvent("VIEWED_PRODUCT_PAGE", product)
                eventLogger.addToWishlist(product)
                eventLogger.showDialog(product.name, product.getProductUrl())
                eventLogger.logAmount(product.id.toString(), product.price.toPriceValue())
            }

        }
        binding.setProductSpecs(viewModel)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setProductGroup(currencyManager)

        // binding.product is set only from the argument above, so the gallery exists only when a
        // variant was passed.
        val prod = binding.product
        if (prod != null) {
            // A tap stores the tapped index and swaps the hero image, applying the binding at
            // once.
            val adapter = ProductVariantImagesAdapter { item, index ->
                selectedImageIndex = index
                binding.setProductImage(item)
                binding.executePendingBindings()
            }
            adapter.submitList(prod.images)
            binding.setProductReview(adapter)
        }

        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            product.observe(viewLifecycleOwner, LiveDataObserver(this@ProductVariantDetailsFragment, 2))
        }

        hostViewModel.run {
            productState.observe(viewLifecycleOwner, Observer {
                // Only events for the product currently shown reach BindProductLambda; others are
                // skipped without calling getContentIfNotHandled.
                if (viewModel.product.value?.id == it.content.id) {
                    BindProductLambda(this@ProductVariantDetailsFragment).invoke(it.getContentIfNotHandled())
                }}
            )
            specialProduct.observe(viewLifecycleOwner, EventObserver(ShowVariantPickerLambda(this@ProductVariantDetailsFragment)))
        }

        AppUtils().observeProductViewModel(this, viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

}
