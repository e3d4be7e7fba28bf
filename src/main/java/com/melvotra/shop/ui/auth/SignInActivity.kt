/*
 * Signs a user in with a phone number whose format follows a chosen country. onCreate binds the
 * layout, wires the buttons, and builds a modal country popup anchored to the form layout. It then
 * launches SignInCountriesLoader in lifecycleScope, and the popup's adapter reports picks through
 * a SignInCountrySelectListener holding this activity. setSelectedCountry updates the code label,
 * flag, hint and phone formatting, and finish always reports RESULT_OK to the caller.
 */
package com.melvotra.shop.ui.auth

import app.warning2.DigitsFormatWatcher
import app.warning2.FlagSource
import app.warning2.TextProvider
import app.variants.TaggedClickListener
import app.analytics.ShopView
import app.analytics.WebEngageSession
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.Country
import app.inapp.core.ShopHelper
import app.databinding.AuthFormBinding
import androidx.lifecycle.lifecycleScope
import app.util.ViewUtils
import app.auth.flow.ViewClickHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.auth.TokenStore
import app.shop.support.Utils
import app.settings2.SettingsState
import app.settings4.ShopDataSource
import app.account3.CountryAdapter
import app.account3.SignInActivityBase
import app.account3.SignInCountriesLoader
import app.account3.SignInCountrySelectListener
import app.complaint.ticketdetail.ClickDispatcher
import app.home.dpToPx
import complaint.ComplaintClickListener

class SignInActivity : SignInActivityBase() {

    companion object {
        const val REQUEST_CODE = 0
    }


    @Inject
    lateinit var shopView: ShopView
    @Inject
    lateinit var webEngageAuth: WebEngageSession
    @Inject
    lateinit var getAllCountriesUseCase: SettingsState
    @Inject
    lateinit var settingsRepository: ShopDataSource
    @Inject
    lateinit var loginStatus: FlagSource
    @Inject
    lateinit var authDependency: TextProvider
    @Inject
    lateinit var userPreferences: TokenStore
    lateinit var binding: AuthFormBinding
    /**
     * Country list backing the popup.
     */
    val countries = ArrayList<Country>()
    @JvmField var selectedCountry: Country? = null
    lateinit var countryCodeAdapter: CountryAdapter
    lateinit var countryPopup: ListPopupWindow
    private var emailTextWatcher: DigitsFormatWatcher? = null

    /**
     * A null country shows the select label, clears the hint and hides the flag. It leaves the
     * field's text and any existing watcher as they are.
     */
    fun setSelectedCountry(selectedCountry: Country?) {
        this.selectedCountry = selectedCountry
        if (selectedCountry == null) {
            binding.helperText.text = getString(R.string.select_str)
            binding.etEmailSignup.hint = ""
            ViewUtils.hide(binding.imgFlag)
        } else {
            binding.helperText.text = selectedCountry.code.toString()
            ViewUtils.show(binding.imgFlag)
            // Clears the field while the old watcher is still attached, so a number typed for the
            // previous country is dropped.
            binding.etEmailSignup.setText("")
            // Reads the same country as the parameter. A country without a flag URL gets a plain
            // gray image instead.
            if (this.selectedCountry?.flagUrl != null) {
                ShopHelper.loadImage(binding.imgFlag, this.selectedCountry!!.flagUrl, R.color.gray)
            } else {
                binding.imgFlag.setImageResource(R.color.gray)
            }
            binding.etEmailSignup.hint =
                Utils.buildPhoneHint(
                    selectedCountry.mask ?: ""
                )
            // The old watcher is removed first; otherwise both masks would reformat every edit.
            if (emailTextWatcher != null) {
                binding.etEmailSignup.removeTextChangedListener(emailTextWatcher)
            }
            emailTextWatcher =
                DigitsFormatWatcher(
                    binding.etEmailSignup,
                    selectedCountry.mask ?: ""
                )
            binding.etEmailSignup.addTextChangedListener(emailTextWatcher)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        binding.signInButton.setOnClickListener(ViewClickHandler(this, 8))
        binding.primaryButton.setOnClickListener(TaggedClickListener(this, 6))
        binding.signUpButton.setOnClickListener(ClickDispatcher(this, 5))
        binding.formLayout.setOnClickListener(ComplaintClickListener(this, 2))
        countryCodeAdapter = CountryAdapter(this,
        SignInCountrySelectListener(this))
        // Built with the application context, not the activity. Its width of 250 is given in dp
        // and converted to pixels by dpToPx.
        val popup = ListPopupWindow(App.appContext())
        countryPopup = popup
        popup.setAdapter(countryCodeAdapter)
        popup.anchorView = binding.formLayout
        popup.width = dpToPx(App.appContext(), 250)
        popup.isModal = true
        popup.setBackgroundDrawable(getDrawable(android.R.drawable.picture_frame))
        // Running in lifecycleScope cancels the loader when the activity is destroyed.
        lifecycleScope.launch(block = SignInCountriesLoader(this, null))

    }


    // The tracker under the name the sign-up link's handler reads.
    val analytics get() = shopView

    /**
     * Every way of closing this screen through finish reports RESULT_OK.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 54 closes this screen as well, and that close also
        // reports RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 54)
            finish()
    }
}

// The binding holds the phone field and the flag as emailInput and logoImage; this screen reads them by their
// layout ids.
private val AuthFormBinding.etEmailSignup get() = emailInput
private val AuthFormBinding.imgFlag get() = logoImage
