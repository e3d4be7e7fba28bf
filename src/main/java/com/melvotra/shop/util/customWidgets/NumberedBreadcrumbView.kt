/*
 * Lays out a vertical breadcrumb by inflating its layout into itself.
 */
package com.melvotra.shop.util.customWidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melvotra.shop.R

class NumberedBreadcrumbView(context: Context, attributes: AttributeSet?) : LinearLayout(context, attributes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.numbered_breadcrumb_view, this, true)
        orientation = VERTICAL
        if (attributes != null) {
            // The styled attributes are recycled straight away without any value being read, and
            // this is skipped when the view has no XML attributes.
            context.obtainStyledAttributes(attributes, R.styleable.NumberedBreadcrumbView, 0, 0).recycle()
        }
    }
}
