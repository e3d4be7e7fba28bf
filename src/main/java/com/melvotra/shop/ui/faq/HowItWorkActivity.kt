/*
 * A screen that only shows the static how-it-works layout and has no logic of its own.
 */
package com.melvotra.shop.ui.faq

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvotra.shop.R

class HowItWorkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_it_work)
    }

}
