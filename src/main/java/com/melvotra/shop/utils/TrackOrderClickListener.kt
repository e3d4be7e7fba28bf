package com.melvotra.shop.utils

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

/** The order confirmation's "track order" button: marks the tap, closes the dialog, runs the action. */
class TrackOrderClickListener(
    private val handled: Ref.BooleanRef,
    private val dialog: Dialog,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        handled.element = true
        dialog.dismiss()
        action()
    }
}
