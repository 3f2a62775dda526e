/*
 * Draws a scrollable day schedule: a time header pinned to the top, one row per venue with its
 * sessions as rounded cards placed by start and end minute, and a line at the current time.
 * Setting data fixes the day's minute range and calls recalculateMetrics, which works out scroll
 * limits, the background thumbnail and text sizes that onDraw then reads; onSizeChanged repeats
 * this when the view is resized. onDraw rebuilds venueBounds and sessionBounds on every frame, and
 * the tap handler tests against them, so taps match the last drawn layout. Gestures move the
 * scroll position within maxScrollX and maxScrollY, and flings are advanced from onDraw through
 * the Scroller.
 */
package app.schedule.timeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.media.ThumbnailUtils
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Scroller

import androidx.core.content.res.ResourcesCompat

import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.Venue

import timeline.TimelineData
import app.ui.decoration.drawMultilineText
import app.ui.UiDimens
import f.m.a.*

import java.util.Locale

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class TimelineView(context: Context) : ViewGroup(context) {
    /**
     * hourWidth is multiplied by minute counts throughout (for example totalMinutes * hourWidth),
     * so it acts as the pixel width of one minute of the timeline.
     */
    private val hourWidth = context.dp(UiDimens.day_width / UiDimens.density)

    private val headerHeight = context.dp(28)

    private val headerColor = colorFrom(R.color.textPrimary, 30)
    private val backgroundColor = colorFrom(R.color.background, 60)
    private val textPrimaryColor = colorFrom(R.color.textPrimary)
    private val venueNameTextSize = context.sp(13)
    private val timeTextSize = context.sp(8)
    private val density = UiDimens.density
    private val backgroundSolidColor = colorFrom(R.color.background)
    private var timeLabelSpacing = context.dp(1.5f)
    private val gridLineColor = colorFrom(R.color.textPrimary, 10)
    private val minutesPerTick = 60
    private val leftPadding = context.dp(16)
    private val topPadding = context.dp(16)
    private val bottomPadding = context.dp(16)
    private val venueRowHeight = context.dp(24)
    private val labelPadding = context.dp(12)
    private val venueLabelColor = colorFrom(R.color.textPrimary, 50)
    private val venueLabelTextSize = context.sp(10)
    private val sessionHeight = context.dp(68)
    private val sessionCornerRadius = context.dp(4)
    private val rowGap = context.dp(6)
    private val rowBottomPadding = context.dp(14)
    /**
     * Full height of one venue row: label strip, session card, the gap between them and the space
     * below the card; row i starts at headerHeight + topPadding + i * rowHeight.
     */
    private val rowHeight = venueRowHeight + sessionHeight + rowGap + rowBottomPadding

    private val boxColor = colorFrom(R.color.box)
    private val shadowColor = Color.BLACK.withAlpha(10)
    private val secondaryColor = colorFrom(R.color.secondary)
    private val primaryTextColor = colorFrom(R.color.textPrimary)
    private val sessionTitleTextSize = context.sp(13)
    private val sessionInnerPadding = context.dp(8)
    private val sessionTextColor = colorFrom(R.color.textPrimary, 60)
    private val sessionTimeTextSize = context.sp(13)
    /**
     * Used as the left inner padding of liked sessions in place of sessionInnerPadding, which
     * leaves room for the liked strip and icon drawn at the card's left edge.
     */
    private val likedSessionColor = context.dp(36)
    private val iconSpacing = context.dp(4)
    private val avatarSize = context.dp(18)
    private val avatarRadius = avatarSize / 2
    private val avatarStackGap = context.dp(20)
    private val maxAvatars = 4
    /**
     * avatarSpacing and maxAvatarSpacing bound the step between overlapping avatars: at least half
     * an avatar and at most a full avatar width.
     */
    private val avatarSpacing = avatarRadius
    private val maxAvatarSpacing = avatarSize
    private val overflowAvatarSize = context.dp(20)
    private val overflowAvatarRadius = overflowAvatarSize / 2
    private val shadowBoxColor = boxColor
    private val shadowLayerColor = shadowColor
    private val countTextColor = colorFrom(R.color.textPrimary, 50)
    private val countTextSize = context.sp(10)

    private val accentColor = colorFrom(R.color.secondary)

    /**
     * Decoded once here; recalculateMetrics scales it into thumbnailBitmap to fit the area below
     * the header.
     */
    private val timelineBackground = BitmapFactory.decodeResource(resources, R.drawable.timeline_bg)
    private var thumbnailBitmap: Bitmap? = null

    private val sessionRect = Rect()
    private val tempRect = Rect()

    private val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundSolidColor }
    private val headerFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = headerColor }
    private val nowAreaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
    private val hourTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textPrimaryColor
        textSize = venueNameTextSize.toFloat()
    }
    private val minuteTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textPrimaryColor
        textSize = timeTextSize.toFloat()
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = gridLineColor
        strokeWidth = context.dp(1).toFloat()
    }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.alpha = 102 // 0.4 * 255
    }
    private val venueNamePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = venueLabelColor
        textSize = venueLabelTextSize.toFloat()
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        letterSpacing = 0.1f
    }
    private val sessionShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = shadowBoxColor
        setShadowLayer(context.dp(8).toFloat(), 0f, 0f, shadowLayerColor)
    }
    private val likedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = secondaryColor }
    private val sessionTitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = primaryTextColor
        textSize = sessionTitleTextSize.toFloat()
        typeface = ResourcesCompat.getFont(context, R.font.roboto_condensed_bold)!!
    }
    private val sessionTimePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = sessionTextColor
        textSize = sessionTimeTextSize.toFloat()
    }
    private val nowLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = accentColor
        strokeWidth = context.dp(1).toFloat()
    }
    private val avatarBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = shadowBoxColor
        setShadowLayer(context.dp(8).toFloat(), 0f, 0f, shadowLayerColor)
    }
    private val countPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = countTextColor
        textSize = countTextSize.toFloat()
        textAlign = Paint.Align.CENTER
    }

    /**
     * Bounds sit at the origin, so onDraw places the icon by translating the canvas instead of
     * changing its bounds.
     */
    private val likedIcon = context.getDrawable(R.drawable.ic_timeline_liked_session)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    /**
     * mutate() lets the alpha change apply to this drawable without touching the shared resource
     * state.
     */
    private val offscreenIcon = context.getDrawable(R.drawable.ic_offscreen)?.mutate()?.apply {
        alpha = (0.4f * 255).toInt()
    }

    /**
     * Largest allowed scroll offsets, set in recalculateMetrics and used to clamp scrolls, flings
     * and scrollToNow.
     */
    private var maxScrollX = 0
    private var maxScrollY = 0

    private val scroller = Scroller(context)
    private val gestureDetector = GestureDetector(context, TimelineGestureListener())

    /**
     * Hit areas in content coordinates, refilled on each onDraw and read by onSingleTapUp.
     */
    private val venueBounds = mutableMapOf<Venue, Rect>()
    private val sessionBounds = mutableMapOf<SessionData, Rect>()

    private val avatarLoader = BitmapLoader(TimelineInvalidator(this))

    /**
     * startMinute is the day's start in epoch minutes and totalMinutes the day's length; a minute
     * m is drawn at x = leftPadding + (m - startMinute) * hourWidth.
     */
    private var startMinute: Int = 0
    private var totalMinutes: Int = 0
    /**
     * Offsets in minutes from the day start, worked out from scrollX on each frame.
     */
    private var firstVisibleMinute: Int = 0
    private var lastVisibleMinute: Int = 0

    var data: TimelineData? = null
        set(value) {
            // fristLoad is true only when the previous value was null, so scrollToNow runs then
            // and later updates keep the user's scroll position.
            val fristLoad = field == null
            field = value
            if (value != null) {
                // Both day bounds use !!, so a currentDay without timeFrom or timeTo throws here.
                totalMinutes = value.currentDay.timeTo!!.toEpochMinutes() - value.currentDay.timeFrom!!.toEpochMinutes()
                startMinute = value.currentDay.timeFrom!!.toEpochMinutes()
                // recalculateMetrics runs before scrollToNow so that maxScrollX already reflects
                // the new day length when the target is clamped.
                recalculateMetrics()

                if (fristLoad) {
                    scrollToNow()
                }
            }
        }

    /**
     * Called on every draw with whether the current-time line falls inside the visible width, and
     * with false when now is outside the day.
     */
    var onNowLineDrawListener: ((visible: Boolean) -> Unit)? = null

    var venueClickListener: ((Venue) -> Unit)? = null
    var sessionClickListener: ((Session) -> Unit)? = null

    init {
        // ViewGroup skips onDraw by default; this makes onDraw run.
        setWillNotDraw(false)
    }

    /**
     * Minutes since the Unix epoch from the wall clock, compared with the toEpochMinutes values of
     * the day and its sessions.
     */
    private fun getCurrentMinute(): Int = (System.currentTimeMillis() / (1000 * 60)).toInt()

    private var timeLabelWidth = 0
    private var minuteLabelWidth = 0
    private var timeLabelBlockWidth = 0
    private var sessionTimeHeight = 0
    private var venueNameHeight = 0
    private var countLabelHeight = 0
    private var hourLabelHeight = 0
    private var minuteLabelHeight = 0

    /**
     * Works out everything that depends on data or the view size; it reads data with !!, so
     * callers call it only once data is set.
     */
    private fun recalculateMetrics() {
        // Content width is the timeline plus leftPadding on both sides. Example: 600 minutes at 3
        // px, leftPadding 48, width 1080 gives 96 + 1800 - 1080 = 816; narrower content gives 0.
        maxScrollX = max(0, leftPadding * 2 + totalMinutes * hourWidth - width)
        // Same for height: all venue rows plus top and bottom padding, less the height left below
        // the header.
        maxScrollY = max(0, topPadding + data!!.venuesWithSessions.size * rowHeight + bottomPadding - (height - headerHeight))

        // Recycle the old thumbnail before making a new one at the new size, so stale bitmaps are
        // not kept alive. Before the first layout there is no size yet; onSizeChanged makes it.
        thumbnailBitmap?.recycle()
        thumbnailBitmap = if (width > 0 && height > headerHeight) ThumbnailUtils.extractThumbnail(timelineBackground, width, height - headerHeight) else null

        // Sample strings stand in for label text when measuring; the widths lay out the header's
        // hour and minute labels, and the heights centre text vertically.
        timeLabelWidth = hourTextPaint.measureText("00").toInt()
        minuteLabelWidth = minuteTextPaint.measureText("00").toInt()
        hourTextPaint.getTextBounds("00", 0, 2, tempRect)
        hourLabelHeight = tempRect.height()
        minuteTextPaint.getTextBounds("00", 0, 2, tempRect)
        minuteLabelHeight = tempRect.height()
        timeLabelBlockWidth = timeLabelWidth + timeLabelSpacing + minuteLabelWidth
        sessionTimePaint.getTextBounds("0", 0, 1, tempRect)
        sessionTimeHeight = tempRect.height()
        venueNamePaint.getTextBounds("A", 0, 1, tempRect)
        venueNameHeight = tempRect.height()
        countPaint.getTextBounds("0", 0, 1, tempRect)
        countLabelHeight = tempRect.height()
        // Redraw with the new metrics and request a new layout pass.
        invalidate()
        requestLayout()
    }

    /**
     * Centres the current time horizontally if it falls within the day; otherwise returns to the
     * top-left corner.
     */
    private fun scrollToNow() {
        val timelineData = data ?: return
        val from = timelineData.currentDay.timeFrom!!.toEpochMinutes()
        val to = timelineData.currentDay.timeTo!!.toEpochMinutes()
        val now = getCurrentMinute()
        if (from > now || to < now) {
            this.scrollTo(0, 0)
        } else {
            // Example: leftPadding 48, now 120 minutes after start, hourWidth 3, width 1080 gives
            // 48 + 360 - 540 = -132, clamped to 0. The vertical position is kept.
            this.scrollTo((leftPadding + ((getCurrentMinute() - startMinute) * hourWidth) - width / 2).coerceIn(0..maxScrollX), scrollY)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Metrics need data; while it is null the setter calls recalculateMetrics once data
        // arrives.
        if (data != null) {
            recalculateMetrics()
        }
    }

    override fun onDraw(canvas: Canvas) {
        data?.let { timelineData ->
            firstVisibleMinute = scrollX / hourWidth
            lastVisibleMinute = (scrollX + width) / hourWidth

            // Cleared at the start of each frame so only items drawn in this frame can be tapped.
            venueBounds.clear()
            sessionBounds.clear()

            thumbnailBitmap?.let {
                // Drawn at the scroll offset, so the background stays fixed on screen below the
                // header while the content moves.
                canvas.drawBitmap(it, scrollX.toFloat(), scrollY + headerHeight.toFloat(), bitmapPaint)
            }

            // first full tick at or after the left edge, then one line per tick across the visible width
            val firstTick = ceil((firstVisibleMinute + startMinute).toFloat() / minutesPerTick).toInt() * minutesPerTick
            // Example: if startMinute + firstVisibleMinute is 1000, firstTick is ceil(1000 / 60) *
            // 60 = 1020; the loop then draws (lastVisibleMinute - firstVisibleMinute) / 60 + 1
            // lines, 60 minutes apart.
            for (tick in 0..(lastVisibleMinute - firstVisibleMinute) / minutesPerTick) {
                val minute = minutesPerTick * tick + firstTick
                canvas.drawLine(
                    (leftPadding + (minute - startMinute) * hourWidth).toFloat(),
                    scrollY + headerHeight.toFloat(),
                    (leftPadding + (minute - startMinute) * hourWidth).toFloat(),
                    scrollY + canvas.height.toFloat(),
                    gridPaint
                )
            }

            timelineData.venuesWithSessions.forEach { (venue, sessions) ->
                val venueIndex = timelineData.venuesWithSessions.keys.indexOf(venue)
                val venueName = venue.name?.uppercase(Locale.getDefault()) ?: ""
                val nameWidth = venueNamePaint.measureText(venueName).toInt()

                // The label box starts at scrollX, so venue names stay pinned to the left edge
                // while scrolling sideways; its width is the name plus labelPadding on each side.
                sessionRect.left = scrollX
                sessionRect.top = headerHeight + topPadding + venueIndex * rowHeight
                sessionRect.right = sessionRect.left + labelPadding * 2 + nameWidth
                sessionRect.bottom = sessionRect.top + venueRowHeight

                venueBounds[venue] = Rect(sessionRect)

                canvas.drawText(
                    venueName,
                    sessionRect.left + labelPadding.toFloat(),
                    (sessionRect.top + venueRowHeight / 2 + venueNameHeight / 2).toFloat(),
                    venueNamePaint
                )

                // The card top sits below the venue label strip and rowGap.
                val top = headerHeight + topPadding + venueIndex * rowHeight + venueRowHeight + rowGap

                sessions.forEach { sessionData ->
                    val session = sessionData.session

                    // A session whose start is after its end is skipped entirely: it is neither
                    // drawn nor tappable.
                    if (session.timeFrom!!.toEpochMinutes() > session.timeTo!!.toEpochMinutes()) return@forEach

                    val margin = context.dp(2)

                    val innerPadding: Int = if (sessionData.isLiked) likedSessionColor else sessionInnerPadding

                    // The card spans its start to end minute, inset by margin on both sides so
                    // neighbouring sessions do not touch. Example: start 30 minutes after
                    // startMinute, hourWidth 3, leftPadding 48, margin 4 gives left = 48 + 90 + 4
                    // = 142.
                    sessionRect.left = leftPadding + (session.timeFrom!!.toEpochMinutes() - startMinute) * hourWidth + margin
                    sessionRect.top = top
                    sessionRect.right = leftPadding + (session.timeTo!!.toEpochMinutes() - startMinute) * hourWidth - margin
                    sessionRect.bottom = sessionRect.top + sessionHeight

                    val sessionWidth = sessionRect.width()
                    // Stored as a copy because sessionRect is reused and is later narrowed for the
                    // liked strip.
                    sessionBounds[sessionData] = Rect(sessionRect)

                    canvas.drawRoundRect(
                        RectF(sessionRect),
                        sessionCornerRadius.toFloat(),
                        sessionCornerRadius.toFloat(),
                        sessionShadowPaint
                    )

                    // textWidth removes the left padding; the title width also removes the right
                    // padding and is never negative.
                    val textWidth = sessionWidth - innerPadding

                    canvas.drawMultilineText(
                        text = session.text.uppercase(Locale.getDefault()),
                        textPaint = sessionTitlePaint,
                        width = max(0, textWidth - sessionInnerPadding),
                        x = sessionRect.left + innerPadding.toFloat(),
                        y = sessionRect.top + sessionInnerPadding.toFloat(),
                        includePad = false,
                        ellipsize = TextUtils.TruncateAt.END,
                        maxLines = 2
                    )

                    // Only the start time is shown.
                    val sessionTime = session.timeFrom!!.toLocalDateTime().toLocalTime().toTimeString()
                    val sessionTimeWidth = sessionTimePaint.measureText(sessionTime)

                    // The baseline is placed so the time text is centred on the avatar row line,
                    // bottom - sessionInnerPadding - avatarSize / 2, which the avatars also use.
                    canvas.drawText(
                        sessionTime,
                        sessionRect.left.toFloat() + innerPadding,
                        (sessionRect.bottom - sessionInnerPadding - avatarSize / 2 + sessionTimeHeight / 2).toFloat(),
                        sessionTimePaint
                    )

                    // Collects the horizontal space used after the time text, which reduces the
                    // room left for avatars.
                    var iconWidth = 0

                    offscreenIcon?.let {
                        if (session.isOffscreen) {
                            val iconLeft = sessionRect.left + innerPadding + sessionTimeWidth.toInt() + iconSpacing
                            val iconBottom = sessionRect.bottom - sessionInnerPadding
                            // The icon is drawn at two thirds of its intrinsic size,
                            // bottom-aligned with the inner padding.
                            val drawnWidth = (2f * it.intrinsicWidth / 3f).toInt()
                            val drawnHeight = (2f * it.intrinsicHeight / 3f).toInt()

                            it.setBounds(
                                iconLeft,
                                iconBottom - drawnHeight,
                                iconLeft + drawnWidth,
                                iconBottom,
                            )

                            it.draw(canvas)

                            iconWidth += drawnWidth + iconSpacing
                        }
                    }


                    if (sessionData.friendAvatars.isNotEmpty()) {
                        // Room left for avatars after the title padding, the time text, any icon,
                        // the gap and the right padding.
                        val availableWidthEnd = textWidth - sessionTimeWidth.toInt() - iconWidth - avatarStackGap - sessionInnerPadding

                        val availableSpacing = (availableWidthEnd - avatarSize)

                        // Example: availableSpacing 30 and avatarSpacing 9 give 30 / 9 + 1 = 4,
                        // then capped at min(friend count, maxAvatars); a negative result becomes
                        // 0 and no avatars are drawn.
                        val visibleAvatarCount = (availableSpacing / avatarSpacing + 1)
                            .coerceIn(0..min(sessionData.friendAvatars.size, maxAvatars))

                        if (visibleAvatarCount != 0) {
                            // With more friends than slots, the last slot becomes a "+n" counter,
                            // where n counts the hidden friends plus the one it replaces. Example:
                            // 6 friends and 4 slots give 3 avatars and "+3".
                            val overflowCount = when (sessionData.friendAvatars.size - visibleAvatarCount) {
                                in (Int.MIN_VALUE..0) -> 0
                                else -> sessionData.friendAvatars.size - visibleAvatarCount + 1
                            }

                            // A single slot that would hold only the counter draws nothing.
                            if (visibleAvatarCount != 1 || overflowCount <= 0) {
                                val totalWidthForAvatars = if (overflowCount > 0) overflowAvatarSize else avatarSize

                                // abc is the step between left edges, spreading the avatars over
                                // the free width within the spacing bounds. Example:
                                // availableWidthEnd 60, total 18, 4 slots gives 42 / 3 = 14, which
                                // lies within 9..18.
                                val abc: Int = if (visibleAvatarCount <= 1) {
                                    avatarSpacing
                                } else {
                                    ((availableWidthEnd - totalWidthForAvatars) / (visibleAvatarCount - 1))
                                        .coerceIn(avatarSpacing..maxAvatarSpacing)
                                }

                                // Stack width, used to right-align the stack so its last item ends
                                // at sessionRect.right - sessionInnerPadding.
                                val totalWidth = totalWidthForAvatars + abc * (visibleAvatarCount - 1)

                                repeat(visibleAvatarCount) { index ->
                                    val isOverflow = index == visibleAvatarCount - 1 && overflowCount > 0
                                    if (isOverflow) {
                                        val tempSize = overflowAvatarSize
                                        val tempLeft = (sessionRect.right - sessionInnerPadding - totalWidth + (index * (abc)))

                                        // Centred on the same avatar row line as the avatars and
                                        // time text, so the larger counter circle shares their
                                        // centre.
                                        val tempTop = sessionRect.bottom - sessionInnerPadding - avatarSize / 2 - tempSize / 2
                                        val rect = Rect(
                                            tempLeft,
                                            tempTop,
                                            tempLeft + tempSize,
                                            tempTop + tempSize / 2 + tempSize / 2
                                        )
                                        // A corner radius of half the size turns the rounded rect
                                        // into a circle, with the shadow from avatarBorderPaint.
                                        canvas.drawRoundRect(
                                            RectF(rect),
                                            overflowAvatarRadius.toFloat(),
                                            overflowAvatarRadius.toFloat(),
                                            avatarBorderPaint
                                        )
                                        // countPaint is centre-aligned, so x is the circle's
                                        // centre.
                                        canvas.drawText("+" + overflowCount,
                                            (tempLeft + overflowAvatarSize / 2).toFloat(),
                                            (tempTop + overflowAvatarSize / 2 + countLabelHeight / 2).toFloat(),
                                            countPaint
                                        )
                                    } else {
                                        val tempSize = avatarSize
                                        val tempLeft = (sessionRect.right - sessionInnerPadding - totalWidth + (index * (abc)))

                                        val tempTop = sessionRect.bottom - sessionInnerPadding - avatarSize / 2 - tempSize / 2
                                        val rect = Rect(
                                            tempLeft,
                                            tempTop,
                                            tempLeft + tempSize,
                                            tempTop + tempSize / 2 + tempSize / 2
                                        )
                                        canvas.drawRoundRect(
                                            RectF(rect),
                                            avatarRadius.toFloat(),
                                            avatarRadius.toFloat(),
                                            avatarBorderPaint
                                        )
                                        // Avatars are drawn in list order; a bitmap is drawn only
                                        // when the loader returns one, scaled into rect with no
                                        // paint.
                                        avatarLoader[sessionData.friendAvatars[index], avatarSize]
                                            ?.let {
                                                canvas.drawBitmap(
                                                    it,
                                                    null,
                                                    rect,
                                                    null
                                                )
                                            }
                                    }
                                }
                            }
                        }
                    }

                    if (sessionData.isLiked) {
                        val iconX = (sessionRect.left + context.dp(6)).toFloat()
                        val iconY = (sessionRect.top + context.dp(6)).toFloat()
                        // The card's hit area is already copied into sessionBounds, so narrowing
                        // sessionRect here only affects the strip being drawn.
                        sessionRect.right = sessionRect.left + context.dp(28)
                        val radius = sessionCornerRadius.toFloat()
                        // strip along the session's left edge, rounded only on its left corners
                        val cornerPath = Path().apply {
                            moveTo(sessionRect.left.toFloat(), sessionRect.top.toFloat())
                            lineTo(sessionRect.right - 0f, sessionRect.top.toFloat())
                            rQuadTo(0f, 0f, 0f, 0f)
                            lineTo(sessionRect.right.toFloat(), sessionRect.bottom - 0f)
                            rQuadTo(0f, 0f, -0f, 0f)
                            lineTo(sessionRect.left + radius, sessionRect.bottom.toFloat())
                            rQuadTo(-radius, 0f, -radius, -radius)
                            lineTo(sessionRect.left.toFloat(), sessionRect.top + radius)
                            rQuadTo(0f, -radius, radius, -radius)
                            close()
                        }
                        canvas.drawPath(cornerPath, likedPaint)

                        // The icon's bounds sit at the origin, so the canvas is moved to the
                        // icon's position and then moved back for the drawing that follows.
                        canvas.translate(iconX, iconY)
                        likedIcon?.draw(canvas)
                        canvas.translate(-iconX, -iconY)
                    }
                }
            }

            // The header is drawn after the rows so it covers cards scrolled under it, and at
            // scrollY so it stays pinned to the top.
            sessionRect.left = scrollX
            sessionRect.top = scrollY
            sessionRect.right = sessionRect.left + canvas.width
            sessionRect.bottom = sessionRect.top + headerHeight
            canvas.drawRect(sessionRect, headerPaint)
            // headerFillPaint is painted over the solid headerPaint background.
            canvas.drawRect(sessionRect, headerFillPaint)

            // x position of the current minute in content coordinates.
            val nowAreaWidth = (getCurrentMinute() - startMinute) * hourWidth + leftPadding

            // Only the left edge moves; the rect still spans the header to the visible right edge,
            // so the shading covers the header from now onward. If now is left of the view the
            // whole header is shaded; if it is right of the view the rect has zero width.
            sessionRect.left = nowAreaWidth.coerceIn(scrollX..(scrollX + canvas.width))
            canvas.drawRect(sessionRect, nowAreaPaint)

            val firstLabelMinute = ceil((firstVisibleMinute - timeLabelBlockWidth / 2 + startMinute) / density).toInt() * density
            val labelCount = ((timeLabelBlockWidth / 2 + (lastVisibleMinute - firstVisibleMinute)) / density).toInt()
            for (index in 0..labelCount) {
                val minute = density * index + firstLabelMinute
                val epochSecond = (minute.toInt() * 60).toLong()

                val hourText = ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH" else "KK"))
                // The hour text starts half a label block left of its minute's x, so the
                // hour-plus-minute block is centred on it.
                canvas.drawText(
                    hourText,
                    ((minute - startMinute).toInt() * hourWidth).toFloat() + leftPadding - timeLabelBlockWidth / 2,
                    (scrollY + headerHeight / 2 + hourLabelHeight / 2).toFloat(),
                    hourTextPaint
                )

                val minuteText = ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("mm"))
                canvas.drawText(
                    minuteText,
                    ((minute - startMinute).toInt() * hourWidth).toFloat() + leftPadding - timeLabelBlockWidth / 2 + timeLabelWidth + timeLabelSpacing,
                    (scrollY + headerHeight / 2 - hourLabelHeight / 2 + minuteLabelHeight).toFloat(),
                    minuteTextPaint
                )
            }

            val from = timelineData.currentDay.timeFrom!!.toEpochMinutes()
            val to = timelineData.currentDay.timeTo!!.toEpochMinutes()
            val now = getCurrentMinute()
            // Outside the day no line is drawn and the listener is told it is not visible.
            if (from > now || to < now) {
                onNowLineDrawListener?.invoke(false)
            } else {
                val lineX = ((getCurrentMinute() - startMinute) * hourWidth).toFloat()

                canvas.drawLine(
                    lineX + leftPadding.toFloat(),
                    scrollY.toFloat(),
                    lineX + leftPadding.toFloat(),
                    scrollY.toFloat() + canvas.height.toFloat(),
                    nowLinePaint
                )
                // True when the line's screen x, lineX + leftPadding - scrollX, lies between 0 and
                // width.
                val nowLineVisible = scrollX - leftPadding <= lineX && scrollX - leftPadding >= lineX - width
                onNowLineDrawListener?.invoke(nowLineVisible)
            }

            // Flings are advanced here: scrollTo invalidates the view, which calls onDraw again
            // until the scroller finishes.
            if (scroller.computeScrollOffset()) {
                // animation in progress
                if (scroller.currX != scrollX || scroller.currY != scrollY) {
                    scrollTo(scroller.currX, scroller.currY)
                } else {
                    // The scroller is still running but the position has not changed, so
                    // invalidate to keep frames coming.
                    invalidate()
                    requestLayout()
                }
            }
        }
    }

    /**
     * There are no child views; everything is drawn in onDraw.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    private inner class TimelineGestureListener : GestureDetector.SimpleOnGestureListener() {

        // Stops a running fling on touch-down; returning true lets the GestureDetector go on to
        // report scroll, fling and tap for this gesture.
        override fun onDown(e: MotionEvent): Boolean {
            if (!scroller.isFinished) {
                scroller.forceFinished(true)
            }
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, vX: Float, vY: Float): Boolean {
            val (posX, posY) = scrollX to scrollY
            // Velocities are negated because a finger moving right lowers scrollX; the scroller is
            // bounded to 0..maxScrollX and 0..maxScrollY.
            scroller.fling(posX, posY, -vX.toInt(), -vY.toInt(), 0, maxScrollX, 0, maxScrollY)
            // Starts the onDraw loop that advances the fling.
            invalidate()
            requestLayout()
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, dX: Float, dY: Float): Boolean {
            var dx = dX.toInt()
            var dy = dY.toInt()

            val (posX, posY) = scrollX to scrollY

            // Clamps the deltas so the scroll stays within range. Example: posX 10 and dX -25 give
            // dx = -10, landing at 0.
            if (posX + dx < 0) dx = 0 - posX
            if (posY + dy < 0) dy = 0 - posY

            if (posX + dx > maxScrollX) dx = maxScrollX - posX
            if (posY + dy > maxScrollY) dy = maxScrollY - posY

            scrollBy(dx, dy)
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Converts the touch point to content coordinates, matching the stored bounds.
            val x = scrollX + e.x.toInt()
            val y = scrollY + e.y.toInt()

            // Venue labels take precedence over sessions when both contain the point.
            val venue = venueBounds.entries.firstOrNull { it.value.contains(x, y) }?.key
            if (venue != null) {
                venueClickListener?.invoke(venue)
                return true
            }

            val sessions = sessionBounds.entries.filter { it.value.contains(x, y) }
                .map { it.key.session }

            if (sessions.isNotEmpty()) {
                // Of overlapping cards under the point, the session with the latest start wins; !!
                // holds because the list is not empty.
                sessionClickListener?.invoke(sessions.maxByOrNull { it.timeFrom!!.seconds }!!)
            }

            return true
        }
    }

    companion object {
        private const val initialScrollPos = 0
    }
}
