package app.extensions

import android.graphics.Bitmap

/**
 * The picked photo made ready for upload: scaled down so that its longer side is at most
 * [MAX_UPLOAD_SIDE] pixels, proportions kept. A photo already that small is returned as it is.
 */
fun Bitmap.toUploadBitmap(): Bitmap {
    val scale = MAX_UPLOAD_SIDE.toFloat() / maxOf(width, height)
    if (scale >= 1f) return this
    return Bitmap.createScaledBitmap(
        this,
        (width * scale).toInt().coerceAtLeast(1),
        (height * scale).toInt().coerceAtLeast(1),
        true
    )
}

private const val MAX_UPLOAD_SIDE = 1280
