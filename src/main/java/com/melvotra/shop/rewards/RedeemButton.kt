package com.melvotra.shop.rewards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.melvotra.shop.R

class RedeemButton(context: Context, attrs: AttributeSet) : r7.a_2(context, attrs) {
  fun setLeftDrawable(lockEnabled: Boolean) {

    val drawable: Drawable? = g.a_2.b(context, R.drawable.ic_lock_old)
    // All four slots are reset; the lock shows on the left only when lockEnabled is true.
    setCompoundDrawablesWithIntrinsicBounds(if (lockEnabled) drawable else null, null, null, null)
  }
}
