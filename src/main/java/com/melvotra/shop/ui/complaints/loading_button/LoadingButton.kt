package com.melvotra.shop.ui.complaints.loading_button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * A button that shows a spinning progress ring at its end and takes no clicks while its request
 * runs. Each start name has a stop name: showLoading/showProgress, and hideLoading, hideProgress
 * or stopLoading.
 */
class LoadingButton(context: Context, attributeSet: AttributeSet?) :
    AppCompatButton(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private val progress = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(currentTextColor)
        val size = ((centerRadius + strokeWidth) * 2).toInt()
        setBounds(0, 0, size, size)
    }

    var isLoading = false
        private set

    fun showLoading() {
        isLoading = true
        isEnabled = false
        setCompoundDrawablesRelative(null, null, progress, null)
        progress.start()
    }

    fun hideLoading() {
        isLoading = false
        progress.stop()
        setCompoundDrawablesRelative(null, null, null, null)
        isEnabled = true
    }

    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    fun stopLoading() = hideLoading()
}
