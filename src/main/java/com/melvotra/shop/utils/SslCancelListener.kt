package com.melvotra.shop.utils

import android.app.Activity
import android.content.DialogInterface
import android.webkit.SslErrorHandler

/** "Cancel" of the SSL error dialog: the page is not loaded and the screen closes. */
class SslCancelListener(
    private val handler: SslErrorHandler?,
    private val activity: Activity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        handler?.cancel()
        activity.finish()
    }
}
