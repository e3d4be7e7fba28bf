/*
 * Builds the account settings screen from a data-binding layout. It uses a StateViewModel kept in
 * the host activity's store and a ProfileViewModel kept in this fragment's own store. onCreateView
 * binds the user, injects dependencies, observes profile errors, customer changes, activity
 * results and opt-out events for the view's lifecycle, and sets click listeners. Each onResume
 * refreshes the profile when logged in, or shows a login message otherwise.
 */
package com.melvotra.shop.ui.settings

import app.auth.flow.ViewClickHandler2
import app.analytics.ShopView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import app.ui.base.StateViewModel
import app.complaint.ticketdetail.ClickDispatcher
import com.melvotra.shop.R
import app.warning2.EventObserver
import app.databinding.AccountBinding5
import kotlinx.coroutines.launch
import app.helpandsupport.ordercomplaint.ClickHandler
import listeners.OrderComplaintClickListener
import app.host.ChangeObserver
import app.settings3.ProfileInfoCoroutine
import app.settings3.RewardsInfoClickHandler
import app.settings3.SettingsFragmentBase
import app.settings3.SettingsUnitHandler
import app.address.tasks.ScreenObserver
import app.inapp.core.ShopHelper
import app.product.base.BaseViewModel
import app.util.ViewUtils
import javax.inject.Inject

class SettingsFragment : SettingsFragmentBase() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created lazily on first value access; both producers call requireActivity, so that access
     * needs the fragment attached.
     */
    private val activityViewModel = createViewModelLazy(
        StateViewModel::class,
        ActivityViewModelStoreProvider(this),
        factoryProducer = ActivityViewModelFactoryProvider(this)
    )
    /**
     * FragmentProvider makes this fragment the store owner, so this ProfileViewModel lives as long
     * as the fragment and is built by the fragment's default factory.
     */
    private val profileViewModel = FragmentProvider(this).let { provider ->
        createViewModelLazy(
            ProfileViewModel::class,
            ViewModelStoreProducer(provider),
            factoryProducer = ViewModelFactoryProducer(provider, this)
        )
    }


    lateinit var binding: AccountBinding5
    @Inject
    lateinit var eventLogger: ShopView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountBinding5.inflate(inflater, container, false)
        binding.setUser(ShopHelper.getUser())
        // Binding updates follow the parent fragment's view lifecycle; requireParentFragment
        // throws if this fragment is not nested.
        binding.setLifecycleOwner(requireParentFragment().getViewLifecycleOwner())


        super.injectDependencies()

        getProfileViewModel().errorLiveData.observe(
            viewLifecycleOwner,
            EventObserver(SettingsUnitHandler(this))
        )
        getProfileViewModel().customerLiveData.observe(
            viewLifecycleOwner,
            ChangeObserver(this, 7)
        )
        activityViewModel.value.resultLiveData.observe(
            viewLifecycleOwner,
            ScreenObserver(this, 6)
        )
        getProfileViewModel().optOutLiveData.observe(
            viewLifecycleOwner,
            EventObserver(RewardsInfoClickHandler(this))
        )

        binding.profileCard.setOnClickListener(ClickDispatcher(this, 9))
        binding.notificationSwitch.setOnClickListener(OrderComplaintClickListener(this, 5))
        binding.emailText.setOnClickListener(ClickHandler(this, 9))
        binding.avatarImage.setOnClickListener(
            ViewClickHandler2(
                this,
                12
            )
        )
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        if (ShopHelper.isLoggedIn()) {
            val model = getProfileViewModel()
            // Runs in the view model's scope, so the refresh survives view recreation and is
            // cancelled only when the view model is cleared.
            model.viewModelScope.launch(
                block = ProfileInfoCoroutine(model, null)
            )
        } else {
            val string = getString(R.string.setting_login_msg)
            ViewUtils.showMessage(requireContext(), string)
        }
    }

    /**
     * The base class gets the same ProfileViewModel instance the observers use.
     */
    override fun getViewModel(): BaseViewModel =
        getProfileViewModel()


    fun getProfileViewModel() =
        profileViewModel.value
}
