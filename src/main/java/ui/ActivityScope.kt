package ui

import android.content.Context
import android.view.View

/**
 * True when the context's configuration lays views out right to left (e.g. Arabic).
 */
fun isRtlLayout(context: Context): Boolean =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
