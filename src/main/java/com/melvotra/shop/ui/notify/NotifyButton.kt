/*
 * Button that puts the notification icon at its left edge or removes it.
 */
package com.melvotra.shop.ui.notify

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import com.melvotra.shop.R
import androidx.appcompat.content.res.AppCompatResources

class NotifyButton(context: Context, attrs: AttributeSet?) : BaseButton(context, attrs) {

    fun setLeftDrawable(showLeftDrawable: Boolean) {
        val drawableSizeForRtl = AppCompatResources.getDrawable(
            context,
            R.drawable.ic_notification
        )

        val drawableStartDefault = if (showLeftDrawable) {
            drawableSizeForRtl
        } else {
            null
        }
        // Each call sets the left icon at its own size and clears top, right and bottom, so false
        // removes an icon shown earlier.
        this.setCompoundDrawablesWithIntrinsicBounds(
            drawableStartDefault,
            null,
            null,
            null
        )
    }
}
