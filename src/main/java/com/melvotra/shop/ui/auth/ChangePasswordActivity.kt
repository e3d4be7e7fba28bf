/*
 * Shows the change-password form, turns on the action bar's up arrow, and gives the submit button
 * a ViewClickHandler2 built with this activity and 7.
 */
package com.melvotra.shop.ui.auth

import app.warning2.TextProvider
import android.os.Bundle
import android.widget.Button
import com.melvotra.shop.R
import javax.inject.Inject
import app.account3.ChangePasswordActivityBase
import app.auth.flow.ViewClickHandler2

class ChangePasswordActivity : ChangePasswordActivityBase() {

    @Inject
    lateinit var authDependency: TextProvider

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before btnSubmit is looked up, or findViewById returns null and
        // the call on it fails.
        setContentView(R.layout.activity_change_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(ViewClickHandler2(this, 7))
    }

}
