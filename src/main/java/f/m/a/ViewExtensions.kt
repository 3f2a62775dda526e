@file:JvmMultifileClass
@file:JvmName("Extensions")

package f.m.a

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.ext.DebouncedClickListener
import app.ui.decoration.CircleTransform
import app.ui.decoration.Edge
import app.ui.decoration.ElevationUpdater
import app.ui.decoration.ImageLoadTask
import app.ui.decoration.RecyclerLayoutListener
import app.ui.decoration.ScrollElevationListener
import app.ui.decoration.ToggleableDecoration
import app.ui.images.ImageTransformation
import app.ui.layout.ComponentBase
import com.squareup.picasso.Picasso
import com.airbnb.epoxy.EpoxyController
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.Image
import org.jetbrains.anko.internals.AnkoInternals
import org.koin.core.context.GlobalContext

/** Pixels for [value] density-independent pixels. */
fun Context.dp(value: Int): Int = dp(value.toFloat())

/**
 * The result is truncated toward zero: 1.5 dp at density 2.625 is 3.9375, which gives 3 px.
 */
fun Context.dp(value: Float): Int = (value * resources.displayMetrics.density).toInt()

/** Pixels for [value] scale-independent pixels. */
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

/** The drawable a theme attribute such as selectableItemBackground points at. */
fun View.attrDrawable(@AttrRes attr: Int): Drawable? {
    val value = TypedValue()
    // If the theme lacks the attribute or it is not a resource, resourceId stays 0 and null is
    // returned.
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getDrawable(context, value.resourceId) else null
}

/** Body text: 14 sp in the primary text colour. */
fun TextView.applyTextStyle() {
    // The textSize property is in sp, as setTextSize(float) is.
    textSize = 14f
    setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
}

/** Title text of a name: 20 sp bold. */
fun TextView.applyNameTitleStyle() {
    textSize = 20f
    typeface = emphasizedTypeface()
}

/** Emphasised list text: 16 sp medium. */
fun TextView.applyEmphasisStyle() {
    textSize = 16f
    typeface = mediumTypeface()
}

/** Small chip text: 12 sp medium. */
fun TextView.applyChipStyle() {
    textSize = 12f
    typeface = mediumTypeface()
}

/** Caption text: 12 sp in the primary text colour. */
fun TextView.applyCaptionStyle() {
    textSize = 12f
    setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
}

/** Title text: 18 sp bold in the primary text colour. */
fun TextView.applyTitleStyle() {
    textSize = 18f
    typeface = emphasizedTypeface()
    setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
}

/** Title text in white, for titles over images. */
fun TextView.applyTitleWhiteStyle() {
    applyTitleStyle()
    // Set after applyTitleStyle so that white replaces the primary text colour.
    setTextColor(ContextCompat.getColor(context, android.R.color.white))
}

fun TextView.setFontPaddingEnabled(enabled: Boolean) {
    includeFontPadding = enabled
}

fun View.color(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

fun Fragment.color(@ColorRes res: Int): Int = ContextCompat.getColor(requireContext(), res)

/** The colour resource with [alpha] percent opacity. */
@JvmOverloads
fun View.colorFrom(@ColorRes res: Int, alpha: Int = 100): Int = color(res).withAlpha(alpha)

/**
 * alpha is a percent that replaces the colour's own alpha: 10 gives 255 * 10 / 100 = 25 (integer
 * division) in the top byte.
 */
fun Fragment.colorWithAlpha(@ColorRes res: Int, alpha: Int): Int = color(res).withAlpha(alpha)

/** This colour with [alphaPercent] percent opacity. */
fun Int.withAlpha(alphaPercent: Int): Int = (this and 0xFFFFFF) or ((255 * alphaPercent / 100) shl 24)

/** The primary text colour. */
fun Context.textPrimaryColor(): Int = ContextCompat.getColor(this, R.color.textPrimary)

/** A colour state list: the given colour for each state that has one, [default] otherwise. */
fun colorStateList(
    default: Int,
    pressed: Int? = null,
    focused: Int? = null,
    selected: Int? = null,
    checked: Int? = null,
    disabled: Int? = null
): ColorStateList {
    val states = ArrayList<IntArray>()
    val colors = ArrayList<Int>()
    fun add(state: Int, color: Int?) {
        if (color != null) {
            states.add(intArrayOf(state))
            colors.add(color)
        }
    }
    // Order matters because ColorStateList takes the first entry whose states all match. A
    // disabled view gets the disabled colour even when pressed, and a pressed and focused view
    // gets the pressed colour.
    add(-android.R.attr.state_enabled, disabled)
    add(android.R.attr.state_pressed, pressed)
    add(android.R.attr.state_focused, focused)
    add(android.R.attr.state_selected, selected)
    add(android.R.attr.state_checked, checked)
    // An empty state set matches every state, so the default must stay last as the fallback.
    states.add(IntArray(0))
    colors.add(default)
    return ColorStateList(states.toTypedArray(), colors.toIntArray())
}

/** [colorStateList] for Java callers: bit n of [mask] leaves the n-th argument at its default. */
fun colorStateList(
    default: Int, pressed: Int?, focused: Int?, selected: Int?, checked: Int?, disabled: Int?, mask: Int
): ColorStateList = colorStateList(
    default,
    if (mask and 2 != 0) null else pressed,
    if (mask and 4 != 0) null else focused,
    if (mask and 8 != 0) null else selected,
    if (mask and 16 != 0) null else checked,
    if (mask and 32 != 0) null else disabled
)

/** The bold typeface of emphasised text. */
fun TextView.emphasizedTypeface(): Typeface = Typeface.create("sans-serif", Typeface.BOLD)

fun TextView.mediumTypeface(): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

/** The light typeface of headings. */
fun TextView.lightTypeface(): Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)

fun TextView.setDrawableStart(@DrawableRes res: Int) {
    // The drawable goes on the start side, which is left in left-to-right layouts and right in
    // right-to-left ones. The 0s clear the other sides.
    setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
}

/** Tints the compound drawables with the colour resource at [alpha] percent. */
fun TextView.tintDrawables(@ColorRes res: Int, alpha: Int) {
    val tint = colorFrom(res, alpha)
    // mutate keeps the tint off other views that share the same drawable state. Sides without a
    // drawable are null and skipped.
    compoundDrawablesRelative.forEach { it?.mutate()?.setTint(tint) }
}

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Runs [action] on a click, then ignores clicks for [delayMillis]. */
fun View.clicks(delayMillis: Long = 500L, action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(this, action, delayMillis))
}

/** [clicks] for Java callers: bit 0 of [mask] leaves the delay at its default. */
fun View.clicks(delayMillis: Long, action: (View) -> Unit, mask: Int) =
    clicks(if (mask and 1 != 0) 500L else delayMillis, action)

/** The intent, brought to the front instead of stacked again when [singleTop]. */
fun Intent.singleTop(singleTop: Boolean): Intent = if (singleTop) addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) else this

/** A chooser for sending [text] as plain text, titled [title]. */
fun Fragment.shareText(text: String, title: String): Intent =
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), title)

/** Builds the component of class [type] with the context, wrapped in [theme] if given. */
fun <T : ComponentBase> Context.component(theme: Int?, type: Class<T>): T =
    type.getConstructor(Context::class.java).newInstance(AnkoInternals.wrapContextIfNeeded(this, theme ?: 0))

/** The list divider: a 1 dp line of the primary text colour at 10 percent, none after the last item. */
fun Fragment.listDivider(): RecyclerViewDivider = RecyclerViewDivider.with(requireContext())
    .color(colorWithAlpha(R.color.textPrimary, 10))
    .size(requireContext().dp(1))
    .hideLastDivider()
    .build()

/**
 * A divider of [color] and [size] pixels around the controller's bordered items, or between all
 * items when [showAll].
 */
fun Fragment.createDividerDecoration(
    controller: EpoxyController,
    showAll: Boolean = false,
    color: Int,
    size: Int
): RecyclerView.ItemDecoration = RecyclerViewDivider.with(requireContext())
    .color(color)
    .size(size)
    .visibilityManager(ToggleableDecoration(showAll, controller))
    .build()

/** [createDividerDecoration] for Java callers: bit 1 of [mask] leaves showAll at its default. */
fun Fragment.createDividerDecoration(
    controller: EpoxyController, showAll: Boolean, color: Int, size: Int, mask: Int
): RecyclerView.ItemDecoration = createDividerDecoration(controller, if (mask and 2 != 0) false else showAll, color, size)

/**
 * Lifts [views] while the list scrolls: a view at the top edge gets elevation as the list is
 * scrolled from its start (up to [topElevation]), one at the bottom edge while items remain below
 * (up to [bottomElevation]). The positions come from the list's LinearLayoutManager by default.
 */
fun RecyclerView.liftsViews(
    views: Map<View, Edge>,
    bottomElevation: Int = context.dp(8),
    topElevation: Int = context.dp(4),
    lastPosition: (RecyclerView.LayoutManager) -> Int = ::lastVisiblePosition,
    firstPosition: (RecyclerView.LayoutManager) -> Int = ::firstVisiblePosition
) {
    val updater = ElevationUpdater(this, views, PositionOf(lastPosition), bottomElevation, PositionOf(firstPosition), topElevation)
    // Scrolling recomputes the elevations.
    addOnScrollListener(ScrollElevationListener(this, updater))
    // A layout pass recomputes them too, covering a first layout or changed content that happen
    // without a scroll.
    viewTreeObserver.addOnGlobalLayoutListener(RecyclerLayoutListener(this, updater))
}

/** [liftsViews] for Java callers: bit n of [mask] leaves the n-th argument at its default. */
fun RecyclerView.liftsViews(
    views: Map<View, Edge>,
    bottomElevation: Int,
    topElevation: Int,
    lastPosition: ((RecyclerView.LayoutManager) -> Int)?,
    firstPosition: ((RecyclerView.LayoutManager) -> Int)?,
    mask: Int
) = liftsViews(
    views,
    if (mask and 2 != 0) context.dp(8) else bottomElevation,
    if (mask and 4 != 0) context.dp(4) else topElevation,
    if (mask and 8 != 0 || lastPosition == null) ::lastVisiblePosition else lastPosition,
    if (mask and 16 != 0 || firstPosition == null) ::firstVisiblePosition else firstPosition
)

/**
 * Throws ClassCastException unless the list uses a LinearLayoutManager. Pass lastPosition and
 * firstPosition for other layout managers.
 */
private fun lastVisiblePosition(manager: RecyclerView.LayoutManager): Int =
    (manager as LinearLayoutManager).findLastVisibleItemPosition()

private fun firstVisiblePosition(manager: RecyclerView.LayoutManager): Int =
    (manager as LinearLayoutManager).findFirstVisibleItemPosition()

/** A list position function in the form ElevationUpdater takes. */
private class PositionOf(private val position: (RecyclerView.LayoutManager) -> Int) :
    (RecyclerView.LayoutManager) -> Int {
    override fun invoke(manager: RecyclerView.LayoutManager): Int = position(manager)
}

/**
 * Loads the image into the view with Picasso: cut to a circle when [circular], faded in when
 * [animate] or [fadeIn], scaled by [transform]. A circle is cut at the view's size, so before the
 * view is laid out the load waits for its layout; a null image or URL clears the view.
 */
fun ImageView.loadImage(
    image: Image?,
    circular: Boolean = false,
    animate: Boolean = false,
    transform: ImageTransformation? = null,
    fadeIn: Boolean = true
) {
    // A circle is resized to the view's size. While width or height is still 0, the load is posted
    // to the view's queue to run later, not started now.
    if (circular && (width == 0 || height == 0)) {
        post(ImageLoadTask(this, this, image, circular, animate, transform, fadeIn))
    } else {
        loadImageNow(image, circular, animate, transform, fadeIn)
    }
}

/** [loadImage] for Java callers: bit n of [mask] leaves the n-th argument at its default. */
fun ImageView.loadImage(
    image: Image?, circular: Boolean, animate: Boolean, transform: ImageTransformation?, fadeIn: Boolean, mask: Int
) = loadImage(
    image,
    if (mask and 2 != 0) false else circular,
    if (mask and 4 != 0) false else animate,
    if (mask and 8 != 0) null else transform,
    if (mask and 16 != 0) true else fadeIn
)

/** The load of [loadImage], at once. */
fun ImageView.loadImageNow(
    image: Image?, circular: Boolean, animate: Boolean, transform: ImageTransformation?, fadeIn: Boolean
) {
    val url = image?.url
    // A null or empty URL clears the view, so it does not keep an image it showed before.
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    var request = picasso(context).load(url)
    if (transform == ImageTransformation.FIT) {
        // fit scales the image to the view's size and waits until the view has one. centerInside
        // keeps the whole image visible.
        request = request.fit().centerInside()
    }
    if (circular) {
        // resize with centerCrop fills the view before the circle is cut. Without a size, the
        // circle is cut from the image at its own size.
        if (width > 0 && height > 0) {
            request = request.resize(width, height).centerCrop()
        }
        request = request.transform(CircleTransform())
    }
    // Picasso fades in by default, so the fade is turned off only when both flags are false.
    if (!animate && !fadeIn) {
        request = request.noFade()
    }
    request.into(this)
}

/**
 * Built only when Koin has no Picasso, then reused for later loads in this process.
 */
private var ownPicasso: Picasso? = null

/** The app's Picasso: Koin's when it has one, else one made for this process. */
private fun picasso(context: Context): Picasso =
    GlobalContext.getOrNull()?.getOrNull<Picasso>()
        ?: ownPicasso ?: Picasso.Builder(context.applicationContext).build().also { ownPicasso = it }
