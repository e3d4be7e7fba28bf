/*
 * Shows the forgot-password PIN screen. The header text comes from the intent, falling back to a
 * default string. A code delivered through onOtpReceived fills the PIN field, and the update
 * button's listener receives the userName extra.
 */
package com.melvotra.shop.ui.auth

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.melvotra.shop.R
import com.poovam.pinedittextfield.SquarePinField
import app.orders.OrderClickListener
import app.otp.OtpAwareActivity

class ForgotPasswordActivity : OtpAwareActivity() {

    override fun onOtpReceived(otp: String) {
        // Writes the received code straight into the PIN field, replacing anything the user has
        // typed.
        findViewById<SquarePinField>(R.id.etPin).setText(otp)
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Takes a View so that its signature fits a layout's onClick attribute.
     */
    fun onClickBack(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        setActionBarShown(true)
        // Null when the intent has no userName extra; it is passed to the listener as is.
        val phoneOrEmail = intent.getStringExtra("userName")
        findViewById<TextView>(R.id.tvHeader).text =
            intent.getStringExtra("forgot_password_msg")
                ?: getString(R.string.forgot_password_header)
        findViewById<SquarePinField>(R.id.etPin).requestFocus()
        findViewById<Button>(R.id.btnUpdatePassword).setOnClickListener(OrderClickListener(this, phoneOrEmail, 3))
    }

}
