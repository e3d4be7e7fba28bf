/*
 * Shows every suggestion whatever has been typed, because filtering always starts and always runs
 * on an empty query. It starts with a search icon at the end, and hands touch and text-change
 * handling to a listener and a watcher that each receive this view.
 */
package com.melvotra.shop.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.melvotra.shop.R
import listeners.ClearIconTextWatcher
import listeners.ClearIconTouchListener

class CustomAutoCompleteTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attributeSet) {
    /**
     * Loaded in init before the listeners are attached, so both icons are ready as soon as either
     * listener can fire.
     */
    var clearIcon: Drawable?
    var searchIcon: Drawable?
    var clearIconClicked: (() -> Unit)? = null
    /**
     * Returning true lets filtering start with zero characters typed, ignoring the usual
     * threshold.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    // Always filters on an empty query so every suggestion is shown
    public override fun performFiltering(text: CharSequence?, keyCode: Int) {
        super.performFiltering("", keyCode)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        clearIcon =
            AppCompatResources.getDrawable(context, R.drawable.ic_cross_grey)
        searchIcon =
            AppCompatResources.getDrawable(context, R.drawable.ic_search_gray)
        // Only the end slot holds a drawable, and it starts as the search icon.
        setCompoundDrawablesWithIntrinsicBounds(null, null, searchIcon, null)
        setOnTouchListener(ClearIconTouchListener(this))
        addTextChangedListener(ClearIconTextWatcher(this))
    }
}
