package imaging

import android.graphics.Bitmap

/**
 * The longest side a jacket is shown at; larger covers are scaled down to it.
 */
private const val MAX_COVER_SIDE = 600

/**
 * Cover services answer a missing jacket with a one-pixel image; only a larger one is a cover.
 */
fun isValidBitmap(bitmap: Bitmap): Boolean = bitmap.width > 1 && bitmap.height > 1

/**
 * The cover scaled down, keeping its proportions, so its longest side is at most MAX_COVER_SIDE;
 * a smaller cover is returned as it is.
 */
fun normalizeBitmap(bitmap: Bitmap): Bitmap {
    // For example, 1200x800 gives a scale of 0.5 and becomes 600x400.
    val longest = maxOf(bitmap.width, bitmap.height)
    // The same instance comes back; no copy is made.
    if (longest <= MAX_COVER_SIDE) return bitmap
    val scale = MAX_COVER_SIDE.toFloat() / longest
    // Sizes are truncated: 1000x333 at scale 0.6 gives 600x199. The true flag enables bilinear
    // filtering.
    return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
}
