/*
 * Runs the PIN-verification screen that follows sign-up or login. createArguments stores the user
 * id, phone and password in companion fields, which outlive any single instance, and also packs
 * them into a Bundle; onCreate reads the id and the login flag back from the intent. A resend
 * countdown hides the resend link until it runs out. Each new OTP, sent through onClickResendCode
 * and reported back through onOtpSent, restarts the countdown. An OTP read from SMS is typed into
 * the PIN field and submitted through the Next button's own handler.
 */
package com.melvotra.shop.ui.auth

import app.account3.SendOtpCallback
import app.account3.VerifyPinActivityBase
import app.analytics.ShopView
import app.analytics.WebEngageSession
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.melvotra.shop.R
import com.melvotra.shop.data.remote.request.ResendOtpRequest
import com.poovam.pinedittextfield.SquarePinField
import app.inapp.core.ShopHelper
import app.auth.TokenStore
import app.warning2.FlagSource
import app.warning2.TextProvider
import app.network.ApiProvider
import app.util.ViewUtils
import app.auth.flow.ViewClickHandler
import app.address.tasks.ClickListener

class VerifyPinActivity : VerifyPinActivityBase() {


    companion object {

        /**
         * Static state shared by every instance. onCreate overwrites the id and the login flag
         * from the intent, and the phone and password keep whatever createArguments last set.
         */
        var userAirliftId = 0L
        var userPhoneNumber = ""
        var userPassword = ""
        var isLoginFlow = false

        fun createArguments(
            userAirliftId: Long,
            userPhoneNumber: String,
            userPassword: String,
            isLoginFlow: Boolean
        ): Bundle {
            VerifyPinActivity.userAirliftId = userAirliftId
            VerifyPinActivity.userPhoneNumber = userPhoneNumber
            VerifyPinActivity.userPassword = userPassword
            return Bundle().apply {
                // The bundle carries all four values, isLoginFlow included, under the keys
                // onCreate reads back.
                putLong("USER_AIRLIFT_ID", userAirliftId)
                putString("USER_PHONE_NUMBER", userPhoneNumber)
                putString("USER_PASSWORD", userPassword)
                putBoolean("IS_LOGIN_FLOW", isLoginFlow)
            }
        }
    }

    /** 30 sec in millis */
    private val timeoutMillis = 30000L
    lateinit var eventLogger: ShopView
    lateinit var webEngageAuth: WebEngageSession
    lateinit var authDependency: TextProvider
    lateinit var loginStatus: FlagSource
    /**
     * Null when no countdown is running; only one timer is kept at a time.
     */
    private var countDownTimer: CountDownTimer? = null

    lateinit var userPreferences: TokenStore

    // The tracker under the name the verify/resend callbacks call.
    fun getShopView() = eventLogger
    // The view lookup under the name the Next button's handler uses.
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /** A new code went out: the resend countdown starts again. */
    fun onOtpSent() = startResendTimer()

    override fun onOtpReceived(otp: String) {
        // Filling the field and then clicking Next sends an auto-read code down the same path as a
        // manual tap.
        findViewById<SquarePinField>(R.id.etPin).setText(otp)
        findViewById<Button>(R.id.btnNext).performClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_pin)
        dismissLoader()
        eventLogger.trackScreen("OTP_REQUESTED")
        // The defaults are 0 and false when the extras are missing.
        userAirliftId = intent.getLongExtra("USER_AIRLIFT_ID", 0)
        isLoginFlow = intent.getBooleanExtra("IS_LOGIN_FLOW", false)
        findViewById<SquarePinField>(R.id.etPin).requestFocus()

        startResendTimer()

        findViewById<TextView>(R.id.tvHeader)
            .apply {
                // The number defaults to an empty string.
                val number = ShopHelper.getUserPreferences().getString("KEY_PHONE_NUMBER_ON_SIGN_UP", "")
                val partFirst = getString(R.string.sign_up_pin_verify_header) + " "
                val partSecond = "" + number
                val fromIndex = partFirst.length
                // For a 10-character prefix and an 11-character number, the span runs from 10 to
                // 21. With an empty number, both indices are equal and the span covers nothing.
                val toIndex = fromIndex.plus(partSecond.length)
                val text =
                    SpannableString(partFirst + partSecond).apply {
                        setSpan(
                            ForegroundColorSpan(Color.RED),
                            fromIndex,
                            toIndex,
                            0
                        )
                        setSpan(
                            RelativeSizeSpan(0.75f),
                            fromIndex,
                            toIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                setText(text)
            }

        findViewById<Button>(R.id.btnNext)
            .setOnClickListener {
                val pin = findViewById<SquarePinField>(R.id.etPin).text
                ClickListener(this@VerifyPinActivity, 5).onClick(it)
            }

        findViewById<Button>(R.id.btnEditNumber).setOnClickListener {
            ViewClickHandler(this@VerifyPinActivity, 9).onClick(it)
        }

        eventLogger.trackScreen("VIEWED_PIN_VERIFICATION_SCREEN")
    }

    fun onClickResendCode(view: View) {
        eventLogger.trackScreen("CLICKED_OTP_RESEND")
        // The SMS retriever starts before the request goes out, so a reply that arrives quickly
        // can still be read.
        autoOtpReader.smsRetrieverClient.startSmsRetriever()
        showLoader()
        // The call is queued and returns at once; SendOtpCallback receives the response.
        ApiProvider.getApi().sendOtp(
            ResendOtpRequest(
                id = userAirliftId
            )
        ).enqueue(SendOtpCallback(this))
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun startResendTimer() {
        // Any earlier timer is cancelled first, so two countdowns never write to the same label.
        countDownTimer?.cancel()
        findViewById<TextView>(R.id.tvResendCodeCount).apply {
            ViewUtils.setVisible(this, true)
        }
        findViewById<TextView>(R.id.tvResendPin).apply {
            ViewUtils.setVisible(this, false)
        }
        countDownTimer = object : CountDownTimer(timeoutMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvResendCodeCount).text = buildString {
                    append("Resend code 00: ")
                    // The division truncates, so 29,400 ms left is shown as 29 seconds.
                    append(ViewUtils.formatSeconds(millisUntilFinished / 1000L))
                }
            }

            override fun onFinish() {
                // When time runs out, the countdown label is swapped for the resend link,
                // reversing the setup done at the start.
                findViewById<TextView>(R.id.tvResendCodeCount).apply {
                    ViewUtils.setVisible(this, false)
                }
                findViewById<TextView>(R.id.tvResendPin).apply {
                    ViewUtils.setVisible(this, true)
                }
            }
        }.also { it.start() }
    }
}
