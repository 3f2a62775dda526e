/*
 * Builds a marker chooser row in code instead of inflating a layout: buildView creates a vertical
 * LinearLayout with two TextViews, and bind fills them from the marker set through data and
 * connects the row's tap to the listener set through onMarkerClick.
 */
package app.core.ui.screens.map.markerdialog.items

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.MarkerData
import com.airbnb.epoxy.EpoxyModel
import f.m.a.textPrimaryColor

/**
 * A row of the marker chooser: the marker's title and subtitle; a tap hands the marker on.
 */
class MarkerListItemModel : EpoxyModel<View>() {
    private var data: MarkerData? = null
    private var onMarkerClick: ((MarkerData) -> Unit)? = null

    fun data(data: MarkerData) = apply { this.data = data }

    fun onMarkerClick(listener: (MarkerData) -> Unit) = apply { onMarkerClick = listener }

    /**
     * No layout resource is inflated, because buildView is overridden to build the row in code.
     */
    override fun getDefaultLayout() = 0

    override fun buildView(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        // This is 16 dp in pixels. For example, at density 2.0 the row gets 32 px on the sides and
        // 16 px at the top and bottom.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        val background = TypedValue()
        context.theme.resolveAttribute(R.attr.selectableItemBackground, background, true)
        setBackgroundResource(background.resourceId)
        addView(TextView(context).apply { setTextColor(context.textPrimaryColor()) })
        addView(TextView(context))
    }

    override fun bind(view: View) {
        // The child indexes follow the order buildView adds them in: child 0 is the title and
        // child 1 is the subtitle.
        val row = view as ViewGroup
        (row.getChildAt(0) as TextView).text = data?.title
        (row.getChildAt(1) as TextView).text = data?.subtitle
        // The marker is read at tap time, so a row bound with no data ignores taps.
        row.setOnClickListener { data?.let { marker -> onMarkerClick?.invoke(marker) } }
    }
}
