/*
 * Builds the whole detail screen layout in code: a CoordinatorLayout holds an AppBarLayout, and
 * under the app bar sits the Epoxy list. The app bar holds a CollapsingToolbarLayout, which holds
 * the header column and the toolbar. The list's ScrollingViewBehavior links its scrolling to the
 * app bar, so scrolling the content first collapses the header until only the pinned toolbar is
 * left. The views are public properties that screens fill, and setTitle fills the two title lines.
 */
package app.detail

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import cz.alrenex.a4e.cdw.R

/**
 * Layout of a detail screen: a collapsing header (the image gallery [recycler], the title and the
 * [subtitleView] under it, the toolbar pinned on top) over the Epoxy [list] of the content.
 */
class DetailScreenView(context: Context) : CoordinatorLayout(context) {

    /**
     * Converts dp to whole pixels by truncating. For example, dp(56) at density 1.5 gives 84.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /** The header's horizontal image gallery; empty (and so not shown) until an adapter is set. */
    val recycler = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper makes a fling stop on one image at a time, page by page.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    val txtTitle = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
    }

    @JvmField
    val subtitleView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
    }

    /**
     * The id lets BaseFragment.installToolbar find this toolbar in the screen's view and make it
     * the support action bar.
     */
    val toolbar = Toolbar(context).apply { id = R.id.toolbar }

    val list = EpoxyRecyclerView(context)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.background))
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(recycler, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            addView(txtTitle, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            addView(subtitleView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            // The 56 dp top padding keeps the header content below the 56 dp toolbar that is
            // pinned over it.
            setPadding(0, dp(56), 0, dp(16))
            txtTitle.setPadding(dp(16), dp(8), dp(16), 0)
            subtitleView.setPadding(dp(16), dp(4), dp(16), 0)
        }
        val collapsing = CollapsingToolbarLayout(context).apply {
            // The collapsing layout draws no title of its own, because the title is shown in
            // txtTitle.
            isTitleEnabled = false
            addView(header, CollapsingToolbarLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
            })
            addView(toolbar, CollapsingToolbarLayout.LayoutParams(MATCH_PARENT, dp(56)).apply {
                collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
            })
        }
        val appBar = AppBarLayout(context).apply {
            addView(collapsing, AppBarLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // With SCROLL and EXIT_UNTIL_COLLAPSED, the bar scrolls away only until its
                // minimum height is reached, and that remaining part is the pinned toolbar.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            })
        }
        addView(appBar, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // This behavior places the list below the app bar and passes the list's scrolls to the app
        // bar.
        addView(list, LayoutParams(MATCH_PARENT, MATCH_PARENT).apply { behavior = AppBarLayout.ScrollingViewBehavior() })
    }

    /** Shows [title] in the header; the subtitle line only when there is one. */
    fun setTitle(title: String?, subtitle: String?) {
        txtTitle.text = title
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) GONE else VISIBLE
    }
}
