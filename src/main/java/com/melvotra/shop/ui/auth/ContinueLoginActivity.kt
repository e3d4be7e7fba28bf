/*
 * Shows a screen with a continue-to-login button and a continue-to-sign-up button, each wired to a
 * listener built with this activity and a number.
 */
package com.melvotra.shop.ui.auth

import app.variants.ActionClickListener
import android.os.Bundle
import android.widget.Button
import app.ui.base.LoaderActivity
import app.categories.DispatchingClickListener
import com.melvotra.shop.R

class ContinueLoginActivity : LoaderActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must exist before the two buttons are looked up below.
        setContentView(R.layout.continue_login_activity)
        findViewById<Button>(R.id.continueToLogin).setOnClickListener(DispatchingClickListener(this, 5))
        findViewById<Button>(R.id.continueToSignUp).setOnClickListener(ActionClickListener(this, 6))
    }
}
