/*
 * Inflates the profile settings layout into itself and turns the two button taps into gender
 * codes, "m" for the first and "f" for the second, passed to the bound ProfileViewModel.
 * setViewModel must run before any tap, because both click handlers dereference binding.viewModel
 * with !! and throw when it is null.
 */
package com.melvotra.shop.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ProfileSettingsBinding
import com.melvotra.shop.ui.settings.ProfileViewModel

class GenderWidget(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {
    val binding: ProfileSettingsBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = ProfileSettingsBinding.inflate(inflater, this, true)
        binding.secondButton.setOnClickListener {
            binding.viewModel!!.onGenderSelected("f")
        }
        binding.firstButton.setOnClickListener {
            binding.viewModel!!.onGenderSelected("m")
        }
    }

    fun setViewModel(viewModel: ProfileViewModel?) {
        binding.viewModel = viewModel
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
