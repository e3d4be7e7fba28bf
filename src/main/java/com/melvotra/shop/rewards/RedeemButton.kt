/*
 * Material button that shows or hides a lock icon on its left side.
 */
package com.melvotra.shop.rewards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.melvotra.shop.R
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton

class RedeemButton(context: Context, attrs: AttributeSet) : MaterialButton(context, attrs) {
  fun setLeftDrawable(lockEnabled: Boolean) {

    val drawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_lock_old)
    // Top, right and bottom are always cleared, the icon keeps its intrinsic size, and false
    // removes it.
    setCompoundDrawablesWithIntrinsicBounds(if (lockEnabled) drawable else null, null, null, null)
  }
}
