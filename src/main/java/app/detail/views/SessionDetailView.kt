package app.detail.views

import android.content.Context
import android.text.format.DateFormat
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.Session
import java.util.Date

/**
 * The line under a session's title: its time (with the day when [showFullDate]), its venue (a
 * tap hands the venue id to the click handler) and its tags.
 */
class SessionDetailView(context: Context) : LinearLayout(context) {

    /**
     * line() adds each view as it is created, so this order is the top-to-bottom order.
     */
    val txtTime = line()
    val txtVenue = line()
    val txtTags = line()

    init {
        orientation = VERTICAL
    }

    private fun line() = TextView(context).also {
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        it.setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
        addView(it)
    }

    fun bindSession(session: Session, showFullDate: Boolean, showVenue: Boolean, onVenueClick: ((String?) -> Unit)?) {
        val from = session.timeFrom?.toDate()
        val to = session.timeTo?.toDate()
        // Only the times present are joined. With neither, the text is empty; with only timeTo, it
        // shows just the end time.
        val time = listOfNotNull(from, to).joinToString(" – ") { DateFormat.getTimeFormat(context).format(it) }
        // The date is prefixed only when timeFrom exists; otherwise only the times are shown.
        txtTime.text = if (showFullDate && from != null) DateFormat.getMediumDateFormat(context).format(from) + ", " + time else time
        txtVenue.text = session.venueName
        // Hidden when the name is null or empty, even if showVenue is set.
        txtVenue.visibility = if (showVenue && !session.venueName.isNullOrEmpty()) VISIBLE else GONE
        // Passing null removes any earlier listener. The venue id handed to the callback may be
        // null.
        txtVenue.setOnClickListener(if (onVenueClick == null) null else OnClickListener { onVenueClick(session.venueId) })
        // Null tags count as empty, and the tags line is hidden.
        val tags = session.tags.orEmpty()
        txtTags.text = tags.joinToString(", ")
        txtTags.visibility = if (tags.isEmpty()) GONE else VISIBLE
    }

    /** The Java name of [bindSession]. */
    fun setSession(session: Session, showFullDate: Boolean, showVenue: Boolean, onVenueClick: ((String?) -> Unit)?) =
        bindSession(session, showFullDate, showVenue, onVenueClick)

    companion object {
        /** The mode the row callers name before binding; this view has the one mode. */
        @JvmField
        val DEFAULT_MODE = 0
    }
}
