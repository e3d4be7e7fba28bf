/*
 * Runs the app intro: a ViewPager of pages with a row of indicator dots, plus skip, next and
 * finish buttons. onCreate wires the pager adapter and an IntroPageChangeListener, attaches
 * listeners built with this activity and code 3 to the three buttons, marks indicator 0 as
 * selected, and records in shared preferences that the intro was shown. The skip and finish
 * handlers both end in navigateToNextScreen, which picks the next activity from
 * ShopHelper.isShowLocation().
 */
package com.melvotra.shop.onboarding.intro

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.onboarding.address.OnboardingLocationActivity
import app.inapp.core.ShopHelper
import app.auth.flow.ViewClickHandler
import app.intro.IntroPageChangeListener
import app.intro.IntroPagerAdapter
import app.complaint.ticketdetail.ClickDispatcher
import app.ui.base.LoaderActivity
import app.variants.TaggedClickListener

class IntroActivity : LoaderActivity() {

    /**
     * Selects the dot whose tag equals the page number as text: for position 2 only a child tagged
     * "2" gets the selected drawable, and every other child, including untagged ones, gets the
     * unselected one.
     */
    fun updateIndicators(position: Int) {
        val linearLayout = findViewById<LinearLayout>(R.id.circlesLayout)
        for (view in linearLayout.children) {
            if (view.tag == position.toString()) {
                view.setBackgroundResource(R.drawable.indicator_selected)
            } else {
                view.setBackgroundResource(R.drawable.indicatior_unselected)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_intro)
        // Get the view pager
        val myViewPagerAdapter = IntroPagerAdapter(this, supportFragmentManager)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = myViewPagerAdapter
        viewPager.addOnPageChangeListener(IntroPageChangeListener(this))

        // Get the skip button
        val skipButton = findViewById<Button>(R.id.skipButton)
        skipButton.setOnClickListener(TaggedClickListener(this, 3))

        val btnNext = findViewById<Button>(R.id.nextButton)
        btnNext.setOnClickListener(ViewClickHandler(this, 3))

        val btnFinish = findViewById<Button>(R.id.finishButton)
        btnFinish.setOnClickListener(ClickDispatcher(this, 3))
        updateIndicators(0)

        // Get shared preferences
        val sharedPreferences: SharedPreferences =
            ShopHelper.preferences()

        // Set the shared preferences
        val editor = sharedPreferences.edit()
        // Written as soon as the intro opens, not when it finishes, so leaving from any page still
        // counts as shown; apply() saves asynchronously.
        editor.putBoolean("KEY_IS_APP_INTRO_SHOWED", true)
        editor.apply()
    }

    fun navigateToNextScreen() {
        // When isShowLocation() is true the intro goes straight to HostActivity, otherwise to
        // OnboardingLocationActivity; either way the intent extras are forwarded.
        val activityToNavigateTo =
            if (ShopHelper.isShowLocation()) HostActivity::class.java
            else OnboardingLocationActivity::class.java
        val bundle = intent?.extras

        // here redirect on onboarding location
        navigateTo(
            activityToNavigateTo,
            bundle,
            false,
            false
        )
    }

    /** The skip button: the intro ends from any page. */
    fun onIntroActionClicked() = navigateToNextScreen()

    /** The finish button of the last page. */
    fun onContinueClicked() = navigateToNextScreen()

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
