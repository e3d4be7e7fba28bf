package com.melvotra.shop.utils

import android.app.Dialog
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/** The order confirmation closed any other way than by its button: runs the action. */
class DismissListener(
    private val handled: Ref.BooleanRef,
    private val dialog: Dialog,
    private val action: () -> Unit
) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        if (!handled.element) action()
    }
}
