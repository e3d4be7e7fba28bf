package imaging

import android.graphics.Bitmap

// The longer side of an image sent to the server, in pixels.
private const val MAX_UPLOAD_SIDE = 1024

/**
 * The picture scaled down, keeping its proportions, so that its longer side is at most
 * MAX_UPLOAD_SIDE; a smaller picture keeps its size.
 */
fun prepareBitmap(bitmap: Bitmap): Bitmap {
    val longer = maxOf(bitmap.width, bitmap.height)
    if (longer <= MAX_UPLOAD_SIDE) {
        return bitmap
    }
    val scale = MAX_UPLOAD_SIDE.toFloat() / longer
    return Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * scale).toInt().coerceAtLeast(1),
        (bitmap.height * scale).toInt().coerceAtLeast(1),
        true
    )
}
