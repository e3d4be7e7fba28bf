/*
 * Shows the referral bonus screen as a data-bound layout with a RecyclerView backed by a new
 * ReferralBonusAdapter. The fragment holds its own view model, watches its state for the lifetime
 * of the view and hands clicks on the icon to a listener. The binding and the adapter are set in
 * onCreateView, so onViewCreated depends on onCreateView having run first.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ProgressRecyclerBinding
import app.host.ChangeObserver
import app.variants.TaggedClickListener
import com.melvotra.shop.R
import com.melvotra.shop.referral.program.referralbonus.ReferralBonusViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralBonusFragment : HiltFragment() {

    lateinit var binding: ProgressRecyclerBinding
    lateinit var adapter: ReferralBonusAdapter
    /**
     * Built lazily on first use and kept in this fragment's own ViewModelStore, so the view model
     * outlives view recreation but not the fragment.
     */
    private val viewModel: ReferralBonusViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            ReferralBonusViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = {
                // Falls back to the fragment's own factory when the owner has none
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val result = DataBindingUtil.inflate<ProgressRecyclerBinding>(inflater, R.layout.fragment_referral_bonus, container, false, null)
        // Each call builds a new adapter and binding, replacing the ones made for an earlier view.
        adapter = ReferralBonusAdapter()
        result.recyclerView.adapter = adapter
        binding = result
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner ends it when the view is destroyed, so a view
        // rebuilt from the back stack does not pile up duplicate observers.
        viewModel.state.observe(viewLifecycleOwner, ChangeObserver(this, 1))
        binding.icon.setOnClickListener(TaggedClickListener(this, 5))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
