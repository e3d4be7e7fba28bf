/*
 * Account screen that inflates its layout bound to a fragment-scoped AccountViewModel and also
 * reaches the activity-scoped HostActivityViewModel. Once the view exists, it builds the menu and
 * connects each view-model event to an action object bound to this fragment. It also listens for a
 * marketing consent result, starts the account load coroutine and asks the host model for the
 * referral count. The result launcher is registered as a field, so it exists before the fragment
 * is created, as the Activity Result API requires.
 */
package com.melvotra.shop.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.account2.AccountAuthAction
import app.account2.AccountLoadBlock
import app.account2.CallNumberAction
import app.account2.DispatchingCallback
import app.account2.HiltAccountFragment
import app.account2.MenuAdapter
import app.account2.OpenHostAction
import app.account2.OpenReferralAction
import app.account2.OpenRewardsAction
import app.account2.OpenWebViewAction
import app.account2.ShowMessageAction
import app.account2.ViewModelCallback
import app.databinding.AccountBinding
import app.product.base.BaseViewModel
import app.categories.DispatchingCallback as ResultCallback
import androidx.fragment.app.createViewModelLazy
import app.warning2.EventObserver
import com.melvotra.shop.main.HostActivityViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.launch

class AccountFragment : HiltAccountFragment() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Uses the fragment's own store, so the model survives configuration changes and is cleared
     * when the fragment is finally destroyed.
     */
    private val accountViewModelLazy = createViewModelLazy(
        viewModelClass = AccountViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Uses the activity's store, so this is the same instance the activity and sibling fragments
     * get. The lambdas run on the first .value, which must happen while the fragment is attached.
     */
    @JvmField val hostViewModel = createViewModelLazy(
        viewModelClass = HostActivityViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )


    /**
     * Registered during construction, because registering after the fragment reaches CREATED
     * throws.
     */
    @JvmField val activityResultLauncher = registerForActivityResult(
        StartActivityForResult(),
        ResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )


    /**
     * Each read goes through the lazy holder, which creates the model on first access.
     */
    val viewModel get() = accountViewModelLazy.value


    override val baseViewModel: BaseViewModel
        get() = viewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        return AccountBinding.inflate(inflater, container, false)
            .apply {
                account = MenuAdapter(this@AccountFragment.viewModel)
                viewModel = this@AccountFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.createMenuList()
        observeAuthEvent()
        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed. This lets a recreated view register again without stacking duplicate
        // observers.
        with(viewModel) {
            with(viewLifecycleOwner) {

                signInEvent.observe(this, EventObserver(AccountAuthAction(this@AccountFragment)))

                rewardsClickEvent.observe(this, EventObserver(OpenRewardsAction(this@AccountFragment)))

                supportEvent.observe(this, EventObserver(OpenHostAction(this@AccountFragment)))
                callEvent.observe(this, EventObserver(CallNumberAction(this@AccountFragment)))
                termsEvent.observe(this, EventObserver(OpenWebViewAction(this@AccountFragment)))
                navigationEvent.observe(this, EventObserver(ShowMessageAction(this@AccountFragment)))
                commonEvent.observe(this, ViewModelCallback(this@AccountFragment, 0))
                logoutEvent.observe(this, EventObserver(OpenReferralAction(this@AccountFragment)))

                // Listens on the activity's fragment manager with this fragment as lifecycle
                // owner. The result is delivered only while the fragment is at least STARTED, and
                // registering the same key again replaces the earlier listener.
                requireActivity().supportFragmentManager.setFragmentResultListener(
                    "marketing_consent_key",
                    this@AccountFragment,
                    DispatchingCallback(this@AccountFragment, 0)
                )

            }
        }

        val model = viewModel
        // Launched in the view model's scope, so the load continues if the view is destroyed and
        // is cancelled when the model is cleared.
        model.viewModelScope.launch(block = AccountLoadBlock(model, null))
        // Accessing value here creates or fetches the activity-scoped model, which requires the
        // fragment to be attached.
        hostViewModel.value.loadReferralCount()
    }

    /**
     * Holds per-view entries of any type, keyed by any object.
     */
    private val cache= mutableMapOf<Any, Any?>()

    override fun clearCache() {
        cache.clear()
    }

    /**
     * The cache is emptied whenever the view goes away, so no entry outlives the view it was built
     * for.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
