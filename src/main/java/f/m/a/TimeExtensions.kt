@file:JvmMultifileClass
@file:JvmName("Extensions")

package f.m.a

import android.content.Context
import app.ui.decoration.DatePattern
import com.google.firebase.Timestamp
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/** Minutes since the epoch. */
fun Timestamp.toEpochMinutes(): Int = (seconds / 60).toInt()

/** The local date and time of this moment in [zone]. */
fun Timestamp.toLocalDateTime(zone: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds, nanoseconds.toLong()), zone)

/** [toLocalDateTime] for Java callers: bit 0 of [mask] leaves the zone at its default. */
fun Timestamp.toLocalDateTime(zone: ZoneId?, mask: Int): LocalDateTime =
    toLocalDateTime(if (mask and 1 != 0 || zone == null) ZoneId.systemDefault() else zone)

/** Hours and minutes, e.g. 09:30. */
fun LocalTime.toTimeString(): String = format(DateTimeFormatter.ofPattern("HH:mm"))

/**
 * This moment as text in [pattern], preceded by the short weekday name when [withWeekday]; the
 * locale defaults to the context's.
 */
fun Timestamp.format(
    context: Context,
    withWeekday: Boolean = false,
    locale: Locale? = null,
    pattern: DatePattern = DatePattern.DAY_WITH_MONTH
): String {
    // Without a locale, the first locale of the current configuration is used.
    val textLocale = locale ?: context.resources.configuration.locales[0]
    // With the weekday, "EEE " goes in front of the pattern, so the short weekday name in
    // textLocale and a space come before the date.
    val format = if (withWeekday) "EEE " + pattern.pattern else pattern.pattern
    // A new SimpleDateFormat is made on each call because one instance keeps state while
    // formatting and cannot be shared between threads. It formats in the default time zone.
    return SimpleDateFormat(format, textLocale).format(toDate())
}

/** [format] for Java callers: bit n of [mask] leaves the n-th argument at its default. */
fun Timestamp.format(context: Context, withWeekday: Boolean, locale: Locale?, pattern: DatePattern?, mask: Int): String =
    format(
        context,
        if (mask and 2 != 0) false else withWeekday,
        if (mask and 4 != 0) null else locale,
        if (mask and 8 != 0 || pattern == null) DatePattern.DAY_WITH_MONTH else pattern
    )
