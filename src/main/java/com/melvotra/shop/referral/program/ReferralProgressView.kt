/*
 * Declares a LinearLayout subclass for XML inflation that adds no behavior of its own.
 */
package com.melvotra.shop.referral.program

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ReferralProgressView(
    context: Context, attrs: AttributeSet?
): LinearLayout(context, attrs) {


}
