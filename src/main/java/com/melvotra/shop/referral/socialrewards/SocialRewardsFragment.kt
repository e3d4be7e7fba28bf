/*
 * Shows the social rewards list on screen. It inflates a data-bound layout tied to a
 * fragment-scoped SocialRewardsViewModel, sets up a RecyclerView with a ReferralAdapter and a
 * pagination scroll listener, and passes the view model's LiveData into that listener.
 * onCreateView must run before onViewCreated, because binding is only assigned there. Observers
 * use viewLifecycleOwner, so they detach when the view is destroyed, even if the fragment itself
 * stays alive.
 */
package com.melvotra.shop.referral.socialrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SocialRewardsBinding
import app.referral.ui2.ReferralAdapter
import app.referral.ui2.ReferralPaginationListener
import app.referral.ui2.ShowToastAction
import app.referral.ui2.SocialRewardsFragmentBase
import app.warning2.EventObserver

class SocialRewardsFragment : SocialRewardsFragmentBase() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SocialRewardsBinding

    // Scoped to this fragment; prefers the owner's default factory when it provides one.
    val viewModel: SocialRewardsViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // The view model is created lazily, on first access to viewModel, which happens in
        // onCreateView when it is handed to the binding.
        createViewModelLazy(
            SocialRewardsViewModel::class,
            { ownerProducer().viewModelStore },
            { defaultViewModelCreationExtras },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }
    private val cache = mutableMapOf<Any, Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SocialRewardsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // With the view lifecycle as owner, LiveData bound in the layout updates only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rewardsList.layoutManager = layoutManager
        binding.rewardsList.adapter = ReferralAdapter()
        // The listener reads scroll positions from the same layout manager the list uses, and it
        // also receives this fragment.
        val scrollListener = ReferralPaginationListener(layoutManager, this)
        binding.rewardsList.addOnScrollListener(scrollListener)

        viewModel.refreshing.observe(viewLifecycleOwner) {
            // While a refresh is running, the listener is marked as loading.
            scrollListener.isLoading = it
        }
        viewModel.errorVisible.observe(viewLifecycleOwner) {
            if (it) {
                // This flag is never set back to false here, so after an error, paging stays
                // marked as finished for the life of this view.
                scrollListener.isLastPage = true
            }
        }
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver(ShowToastAction(this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the cache is emptied each time the view
        // is torn down.
        cache.clear()
    }
}
