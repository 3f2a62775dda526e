@file:JvmMultifileClass
@file:JvmName("a")

package f.m.a

import android.widget.TextView
import androidx.core.content.ContextCompat
import cz.alrenex.a4e.cdw.R

/** Title of a card or row on a white background: 16 sp medium in the primary text colour. */
fun TextView.applyTitleWhiteStyle() {
    textSize = 16f
    typeface = mediumTypeface()
    setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
}
