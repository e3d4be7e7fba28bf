/*
 * Runs the sign-up form. In onCreate it wires the terms text, the buttons and the referral field,
 * then builds a country-code popup anchored to contentLayout and starts a coroutine that loads the
 * countries. Choosing a country goes through setSelectedCountry, which updates the code label, the
 * flag and the phone hint, and replaces the phone formatter with one for the country's mask. A
 * referral code that arrives in the launching intent is saved to the generic preferences and
 * tracked before the referral field is filled. A successful result for request 54 closes the
 * screen, opening location onboarding first when ShopHelper.isShowLocation() is false.
 */
package com.melvotra.shop.ui.auth

import app.account3.CountryAdapter
import app.account3.SignUpActivityBase
import app.account3.SignUpCountriesLoader
import app.account3.SignUpCountrySelectListener
import app.analytics.ShopView
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.Country
import com.melvotra.shop.onboarding.address.OnboardingLocationActivity
import app.inapp.core.ShopHelper
import app.databinding.FormContentBinding
import app.warning2.DigitsFormatWatcher
import app.settings2.SettingsState
import app.shop.support.Utils
import app.home.dpToPx
import app.util.ViewUtils
import kotlinx.coroutines.launch
import app.variants.ActionClickListener
import app.auth.flow.ScreenClickListener
import app.categories.DispatchingClickListener

class SignUpActivity : SignUpActivityBase() {

    companion object {}

    lateinit var binding: FormContentBinding
    lateinit var shopView: ShopView
    lateinit var getAllCountriesUseCase: SettingsState
    /**
     * Starts empty, and onCreate never fills it.
     */
    val countries = ArrayList<Country>()
    @JvmField var selectedCountry: Country? = null
    lateinit var countryCodeAdapter: CountryAdapter
    /**
     * Null until onCreate builds the popup.
     */
    @JvmField var countryPopup: ListPopupWindow? = null
    /**
     * Holds the one formatter attached to etPhone, so the next country change can detach it.
     */
    private var phoneTextWatcher: DigitsFormatWatcher? = null


    fun setSelectedCountry(country: Country?) {
        selectedCountry = country
        // A null country resets the form: the label shows the select prompt, the phone hint is
        // cleared and the flag is hidden.
        if (country == null) {
            binding.subtitleText.text = getString(R.string.select_str)
            binding.etPhone.hint = ""
            ViewUtils.hide(binding.imgFlag)
        } else {
            binding.subtitleText.text = country.code.toString()
            ViewUtils.show(binding.imgFlag)
            // The phone field is emptied on every country change, so digits typed under the old
            // mask are never carried into the new one.
            binding.etPhone.setText("")
            country.flagUrl?.let {
                ShopHelper.loadImage(binding.imgFlag, it, R.color.gray)
            } ?: run {
                binding.imgFlag.setImageResource(R.color.gray)
            }
            // A null mask is passed as an empty string, both here and to the formatter below.
            binding.etPhone.hint = Utils.instance.buildPhoneHint(country.mask ?: "")

            // The old watcher is removed before the new one is added; otherwise both would
            // reformat the same text.
            phoneTextWatcher?.let {
                binding.etPhone.removeTextChangedListener(it)
            }
            phoneTextWatcher =
                DigitsFormatWatcher(
                    binding.etPhone,
                    country.mask ?: ""
                )
            binding.etPhone.addTextChangedListener(phoneTextWatcher)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)

        binding.tvTnc.run {
            // The last 19 characters of the terms text are highlighted as a link
            text = text.toString().trim().let { text: String ->
                val fromIndex = text.length - 19
                // The trimmed text must be at least 19 characters long, because a negative
                // fromIndex makes setSpan throw.
                val toIndex = text.length
                SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@SignUpActivity,
                                R.color.blueText
                            )
                        ), fromIndex, toIndex, 0
                    )
                    setSpan(
                        UnderlineSpan(),
                        fromIndex,
                        toIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            setOnClickListener {
                // Tapping the terms text copies the stored referral code to the clipboard, and
                // does nothing when there is no code.
                ShopHelper.getReferralCode()?.let {
                    ViewUtils.copyToClipboard(
                        this@SignUpActivity, "" +
                                "" + it
                    )
                }
            }
        }

        binding.secondaryButton.setOnClickListener {
            ScreenClickListener(this@SignUpActivity, 3).onClick(it)
        }

        binding.primaryButton.setOnClickListener {
            DispatchingClickListener(this@SignUpActivity, 6).onClick(it)
        }

        if (intent.hasExtra("REFERRAL_CODE")) {
            val extraReferralCode = intent.getStringExtra("REFERRAL_CODE")
            // The code is written to preferences before the referral field below is filled from
            // ShopHelper.getReferralCode().
            ShopHelper.getGenericPreferences().edit {
                putString("KEY_REFERRAL_CODE", extraReferralCode)
            }
            shopView.trackScreen("APP_OPENED_WITH_REFERRAL_LINK")
        }

        binding.addressInput.setText(ShopHelper.getReferralCode())

        binding.contentLayout.setOnClickListener {
            ActionClickListener(this@SignUpActivity, 7).onClick(it)
        }

        countryCodeAdapter = CountryAdapter(this, SignUpCountrySelectListener(this))

        countryPopup = ListPopupWindow(App.context).apply {
            setAdapter(countryCodeAdapter)
            anchorView = binding.contentLayout
            // The width is 250 dp, converted to pixels for the current screen density.
            width = dpToPx(App.context, 250)
            // A modal popup takes focus, so the screen behind it gets no input while the popup is
            // open.
            isModal = true
            setBackgroundDrawable(getDrawable(android.R.drawable.picture_frame))
        }

        // A coroutine in lifecycleScope is cancelled when the activity is destroyed, so the loader
        // never outlives the screen.
        lifecycleScope.launch(block = SignUpCountriesLoader(this, null))
    }

    /**
     * Every exit through finish(), including the default back press, reports RESULT_OK to the
     * caller.
     */
    // The tracker under the name the sign-in link's handler reads.
    val eventTracker get() = shopView

    /** The sign-up request is on its way: the loader shows until its callback dismisses it. */
    fun submitRegistration() = showLoader()

    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, leaves the screen open.
        if (requestCode == 54 && resultCode == RESULT_OK) {
            if (!ShopHelper.isShowLocation()) {
                startActivity(Intent(this, OnboardingLocationActivity::class.java))
            }
            finish()
        }
    }
}

// The binding holds these views under the names its base gives them (btnSignup is secondaryButton, btnLogin
// primaryButton); this screen reads one of them by its layout id.
private val FormContentBinding.tvTnc get() = titleText
