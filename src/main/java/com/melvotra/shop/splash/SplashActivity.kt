/*
 * Runs the launch screen: it sets the shared Retrofit instance, logs the splash view and checks
 * Google Play Services. With services present, a coroutine reads the advertising ID, waits 800 ms,
 * picks the next screen from stored flags, forwards launch extras and finishes. A resolvable
 * services error shows the platform dialog, and an unsupported device just closes. Branch sessions
 * start on each start and re-initialise on new intents.
 */
package com.melvotra.shop.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.shop.support.AdvertisingClientHolder
import app.analytics.ShopView
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.onboarding.address.OnboardingLocationActivity
import com.melvotra.shop.onboarding.intro.IntroActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launcher.BaseSplashActivity
import launcher.BranchInitListener
import app.network.ApiProvider
import app.inapp.core.ShopHelper
import retrofit2.Retrofit

class SplashActivity : BaseSplashActivity() {

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var eventLogger: ShopView


    private val logTag = "SplashActivity"

    /**
     * Reads the advertising ID off the main thread. If that fails, the error is recorded and
     * nothing is stored. Otherwise the ID is saved under KEY_AD_ID and set as the Branch identity
     * and Firebase user ID. The second catch records a failure there instead of ending the splash
     * coroutine, though the later steps in that block are skipped.
     */
    private suspend fun fetchAdId(context: Context) {
        val adId = try {
            val client = AdvertisingClientHolder(context)
            withContext(Dispatchers.IO) {
                client.fetchAdId()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }

        try {
            val pref = ShopHelper.getGenericPreferences()
            pref.edit().putString("KEY_AD_ID", adId).apply()
            Branch.getInstance().setIdentity(adId)
            FirebaseAnalytics.getInstance(context).setUserId(adId)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val appRetrofit = retrofit
        // Only filled when empty, so an instance ApiProvider already holds is kept.
        if (ApiProvider.retrofit == null) {
            ApiProvider.retrofit = appRetrofit
        }

        eventLogger.trackScreen("VIEWED_SPLASH_SCREEN")


        run {
            GoogleApiAvailability.getInstance().let { instance ->
                val isAvailable = instance.isGooglePlayServicesAvailable(this)
                when {
                    isAvailable == ConnectionResult.SUCCESS -> {
                        // Tied to the activity lifecycle: if the activity is destroyed during the
                        // ID fetch or the delay, the coroutine is cancelled and no screen opens.
                        lifecycleScope.launch {
                            fetchAdId(App.appContext())
                            delay(800)

                            // On first launch the flag is false, so it is set to true and the
                            // intro opens. Later launches go to HostActivity when isShowLocation
                            // is true, or else to the location onboarding.
                            val activityClass = if (ShopHelper.getGenericPreferences().getBoolean("KEY_IS_APP_INTRO_SHOWED", false)) {
                                if (ShopHelper.isShowLocation())
                                    HostActivity::class.java
                                else OnboardingLocationActivity::class.java
                            } else {
                                val editor = ShopHelper.getGenericPreferences().edit()
                                editor.putBoolean("KEY_IS_APP_INTRO_SHOWED", true)
                                editor.apply()
                                IntroActivity::class.java
                            }

                            openNextScreen(activityClass)
                            finish()
                        }
                    }
                    // The dialog lets the user resolve the problem; this branch opens no next
                    // screen.
                    instance.isUserResolvableError(isAvailable) -> {
                        val dialog = instance.getErrorDialog(this, isAvailable, splashDelayMS)
                        dialog?.show()
                    }
                    else -> {
                        Log.i(logTag, "This device is not supported.");finish()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent, such as the extras in
        // openNextScreen, see the new one.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(notifSplash).reInit()
    }

    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this).withCallback(notifSplash)
            .withData(this@SplashActivity.intent?.data).init()
    }

    override fun onPause() {
        super.onPause()
        Branch.sessionPaused = true
    }

    /**
     * Property initialisers run at construction, so this is set before onStart and onNewIntent use
     * it.
     */
    private val notifSplash = BranchInitListener
    private val splashDelayMS = 9000

    private fun openNextScreen(screen: Class<*>) {
        val intent = Intent(this@SplashActivity, screen).apply {
            // Runs only when the launching intent carries extras. campaignId and trackingId are
            // saved when present, PN_OPEN_APP is logged even if neither is, and the whole bundle
            // is copied into the next screen's intent.
            this@SplashActivity.intent?.extras?.let { bundle ->
                bundle.getString("campaignId")?.let { ShopHelper.saveCampaignId(it) }
                bundle.getString("trackingId")?.let { ShopHelper.saveTrackingId(it) }
                eventLogger.trackScreen(
                        "PN_OPEN_APP",
                        true,
                        true
                )
                putExtras(bundle)
            }
        }

        startActivity(intent)
        finish()
    }
}
