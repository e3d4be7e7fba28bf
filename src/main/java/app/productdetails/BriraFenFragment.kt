/*
 * Inflates the product group layout and binds it to a new AlternateProductAdapter and to a
 * ProductGroupViewModel scoped to the parent fragment, so this child and its parent share one
 * group state.
 */
package app.productdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ProductGroupBinding3
import com.melvotra.shop.productdetails.ProductGroupViewModel

class BriraFenFragment : Hilt_ProductInfoFrag() {

    lateinit var binding: ProductGroupBinding3
    var adapter: AlternateProductAdapter? = null
    val viewCache = mutableMapOf<Int, View?>()

    // Shared with the parent fragment so both see the same product group
    private val viewModel: ProductGroupViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProductGroupBinding3.inflate(inflater, container, false)

        adapter = AlternateProductAdapter(viewModel)

        // Binding to the view lifecycle stops LiveData updates to the layout once this view is
        // destroyed, even while the fragment lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.groupItem = adapter
        binding.viewModel = viewModel

        // Applies bindings now, so the returned root already shows the adapter and view model
        // data.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so none outlive the destroyed view hierarchy.
        viewCache.clear()
    }

}
