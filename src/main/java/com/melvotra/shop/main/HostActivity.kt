/*
 * Hosts the shop's bottom-navigation shell. onCreate binds the layout, connects the nav controller
 * to the bottom bar and the action bar, subscribes this activity to the view model's LiveData
 * streams, and then acts on the launch intent. onCreate and onNewIntent handle the intent in the
 * same order: a dynamic-link referral lookup for logged-out users, notification deep links, the
 * orders-list flag, and finally the stored redirect data. navController must be assigned before
 * any of these run, because each of them reads it. The injected Retrofit instance is published to
 * ApiProvider only when ApiProvider holds none yet.
 */
package com.melvotra.shop.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.address.tasks.HostEventAdapter
import app.address.tasks.ScreenObserver
import app.callback.CallbackDispatcher
import app.callback.EventDispatcher
import app.common.NavigationHelper
import app.databinding.BottomNavBinding
import app.di2.NavToInvoiceFragmentArgs
import app.help.complaint.LiveDataObserver
import app.help.complaint.LiveDataObserver2
import app.host.BaseHiltActivity
import app.host.ChangeObserver
import app.host.DeferredTaskRunner
import app.host.DestinationChangedListener
import app.host.FeatureObserver
import app.host.SelectHomeTabAction
import app.host.ShowInfoDialogAction
import app.host.ShowOrderDialogAction
import app.host.ShowPopupLinesAction
import app.host.ShowSupportDialogAction
import app.host.StateObserver
import app.inapp.core.ShopHelper
import app.network.ApiProvider
import app.shared.helpers.AppHelper
import app.shop.support.RemoteConfigManager2
import app.util.ViewUtils
import app.util.AppUtils
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.ui.auth.SignUpActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import javax.inject.Inject
import org.json.JSONException
import retrofit2.Retrofit

class HostActivity : BaseHiltActivity() {

    /**
     * Assigned in onCreate before setupBottomNavigation and the observers read it; reading it any
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomNavBinding

    lateinit var navController: NavController

    @Inject
    lateinit var retrofit: Retrofit

    val viewModel: HostActivityViewModel by viewModels()

    /**
     * Acts only for logged-out users. It resolves the Firebase dynamic link in the intent and
     * hands onReferralCode to EventDispatcher as the success listener. That listener is registered
     * with this activity, so it is scoped to the activity's lifecycle.
     */
    fun handleIncomingIntent(intent: Intent) {
        if (!ShopHelper.isLoggedIn()) {
            val onReferralCode: (String) -> Unit = { referralCode ->
                if (RemoteConfigManager2.isSocialLoginV2Android()) {
                    // With the new social login flag, the referral code is kept in the view
                    // model's pendingQuery instead of being passed in an intent.
                    viewModel.pendingQuery = referralCode
                    val currentDest = navController.currentDestination
                    // No task is scheduled when the first auth step is already showing. Otherwise
                    // DeferredTaskRunner is posted to the main looper to run after 300 ms.
                    if (!(currentDest != null && currentDest.id == R.id.authStepOneFragment)) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            DeferredTaskRunner(
                                this,
                                0
                            ), 300L
                        )
                    }
                } else {
                    // Without the flag, the code goes to SignUpActivity as the REFERRAL_CODE
                    // extra, started with request code 1000.
                    val intent = Intent(this, SignUpActivity::class.java)
                    intent.putExtra("REFERRAL_CODE", referralCode)
                    startActivityForResult(intent, 1000)
                }
            }
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, EventDispatcher(onReferralCode, 1))
                .addOnFailureListener(CallbackDispatcher(this, 3))
        }
    }

    /**
     * Applies the ViewUtils setup and then hides the bar. Both steps are skipped when there is no
     * support action bar.
     */
    fun resetActionBar() {
        getSupportActionBar()?.also {
            ViewUtils.setupActionBar(it)
        }
        getSupportActionBar()?.hide()
    }

    /**
     * The six listed destinations count as top level, so the action bar shows no up arrow on them.
     * When navigate-up has nowhere to go, the fallback listener returns false. The item listener
     * set after setupWithNavController takes the place of the one NavigationUI installed.
     */
    fun setupBottomNavigation() {
        val bottomNav = binding.bottomNavigationView
        NavigationUI.setupWithNavController(bottomNav, navController)
        val topLevelDestinations = listOf(
            R.id.homeFragment,
            R.id.categoriesFragment,
            R.id.searchFragment,
            R.id.cartFragment,
            R.id.accountFragment,
            R.id.categoryProductsFragment
        ).toSet()
        val appBarConfig = AppBarConfiguration(topLevelDestinations, fallbackOnNavigateUpListener = { false })
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig)
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(HostEventAdapter(this))
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))
    }

    /**
     * Reads the current intent, which onNewIntent replaces first. All extras are passed on as the
     * arguments of the orders action.
     */
    fun navigateToOrdersIfRequested() {
        val extras = intent.extras
        if (extras != null && extras.getBoolean("navigate_to_myorders_list")) {
            val currentDest = navController.currentDestination
            val navController = navController
            // When ordersFragment is already current, popBackStack() runs before the same action navigates
            // again.
            if (currentDest != null && currentDest.id == R.id.ordersFragment) {
                val currentDest2 = navController.currentDestination
                if (currentDest2 != null && currentDest2.id == R.id.ordersFragment) {
                    this.navController.popBackStack()
                } else return
            }
            navController.navigate(R.id.action_nav_to_ordersFragment, extras, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the first views inflated already use this theme.
        setTheme(R.style.Theme_AirliftGrocer_Toolbar)
        super.onCreate(savedInstanceState)
        val apiRetrofit = retrofit
        // Later activity instances keep the Retrofit stored by the first one.
        if (ApiProvider.retrofit == null) {
            ApiProvider.retrofit = apiRetrofit
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.host_activity, null, false, null)
        setContentView(binding.root)
        navController = NavigationHelper.findNavController(this)
        // After recreation this wiring happens in onRestoreInstanceState instead, so it runs once
        // per instance either way.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        // Every observer is tied to this activity's lifecycle, so its callbacks stop once the
        // activity is destroyed.
        viewModel.appVersionCode.observe(this, FeatureObserver(this, 0))
        viewModel.socialRewards.observe(this, EventObserver(ShowPopupLinesAction(this)))
        viewModel.emailUpdate.observe(this, EventObserver(ShowSupportDialogAction(this)))
        viewModel.marketingConsent.observe(this, EventObserver(ShowInfoDialogAction(this)))
        viewModel.order.observe(this, EventObserver(ShowOrderDialogAction(this)))
        viewModel.versionUpdate.observe(
            this,
            ChangeObserver(
                this,
                0
            )
        )
        viewModel.homeNavigation.observe(this, EventObserver(SelectHomeTabAction(this)))
        viewModel.cloneAppDetected.observe(this, ScreenObserver(this, 1))
        viewModel.emulatorDetected.observe(this, LiveDataObserver2(this, 2))
        viewModel.rootedDeviceDetected.observe(this, LiveDataObserver(this, 1))
        viewModel.releaseDebuggableAppDetected.observe(this, StateObserver(this, 0))
        // Order matters here: each handler below may navigate, and a later navigation lands above
        // an earlier one.
        intent.extras?.also {
            AppHelper.handleNotificationDeepLink(it, this, navController)
        }
        handleIncomingIntent(this.intent)
        intent.extras?.let {
            if (it.getBoolean("navigate_to_wallet")) {
                // Looks the controller up again instead of using the navController field.
                NavigationHelper.findNavController(this).navigate(R.id.walletFragment, null, null, null)
            }
        }
        navigateToOrdersIfRequested()
        intent.extras?.let {
            if (it.getBoolean("navigate_to_invoice_screen")) {
                // A missing or null ORDER_MODEL skips both steps. Otherwise the current
                // destination is popped so that the invoice screen replaces it.
                val orderModel = it.getSerializable("ORDER_MODEL") as OrderModel?
                orderModel?.let { order ->
                    navController.popBackStack()
                    navController.navigate(NavToInvoiceFragmentArgs(order))
                }
            }
        }
        handleDeepLinkRedirect()
    }

    // Consumes pending deep link data once and marks it as handled.
    fun handleDeepLinkRedirect() {
        // The flag defaults to true, so the redirect data is checked when nothing has been stored
        // yet. It is set to false afterwards even when no redirectionType was present.
        if (ShopHelper.getGenericPreferences().getBoolean("KEY_IS_BRANCH_DATA_VALID", true)) {
            val appUtils = AppUtils()
            val navController = navController
            if (appUtils.getJsonObject().has("redirectionType")) {
                val type = appUtils.getJsonObject().get("redirectionType")
                // -1 is kept when entityId is absent or not a number, because getLong throws
                // JSONException in both cases.
                var entityId = -1L
                try {
                    entityId = appUtils.getJsonObject().getLong("entityId")
                } catch (e: JSONException) {
                    // entityId is optional; the default is kept
                }
                appUtils.navigateToDeepLink(navController, entityId, type)
            }
            ShopHelper.saveBranchDataValid(false)
        }
    }

    // Hides the soft keyboard on every touch while a view has focus.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val currentFocus = getCurrentFocus()
        currentFocus?.let {
            // Flag 0 hides the keyboard without any extra conditions.
            val service = getSystemService("input_method")
            (service as InputMethodManager).hideSoftInputFromWindow(it.getWindowToken(), 0)
        }
        // The touch still reaches the views; hiding the keyboard does not consume it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs the same intent handlers as onCreate except the wallet and invoice flags, then reloads
     * customer info. setIntent must come first because navigateToOrdersIfRequested reads the
     * activity's intent property.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let { handleIncomingIntent(it) }
        intent?.extras?.let { AppHelper.handleNotificationDeepLink(it, this, navController) }
        navigateToOrdersIfRequested()
        handleDeepLinkRedirect()
        viewModel.loadCustomerInfo()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up button behaves like back; every other item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pairs with the savedInstanceState check in onCreate.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
