package app.ui.decoration

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

/**
 * Draws [text] wrapped to [width] with its top-left corner at ([x], [y]), at most [maxLines]
 * lines, the last one cut with [ellipsize]. The layouts are kept in TextLayoutCache.
 */
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    includePad: Boolean = true,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    // The key holds every argument that shapes the layout, so a cached layout is reused only for
    // the same text, text size, colour, typeface, width and limits.
    val key = "$text-${textPaint.textSize}-${textPaint.color}-${textPaint.typeface?.hashCode()}-$width-$includePad-$ellipsize-$maxLines"
    val layout = TextLayoutCache.layoutCache.get(key) ?: StaticLayout.Builder
        .obtain(text, 0, text.length, textPaint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setIncludePad(includePad)
        .setEllipsize(ellipsize)
        .setMaxLines(maxLines)
        .build()
        .also { TextLayoutCache.layoutCache.put(key, it) }
    // Restoring undoes the translation, so later drawing on this canvas keeps its own origin.
    save()
    translate(x, y)
    layout.draw(this)
    restore()
}
