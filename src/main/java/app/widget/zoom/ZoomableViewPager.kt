package app.widget.zoom

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import uk.co.senab.photoview.PhotoView

/**
 * A pager of zoomable images: while the shown page is zoomed in, its drags pan the image instead
 * of turning the page.
 */
class ZoomableViewPager(context: Context) : ViewPager(context) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The check left == scrollX picks the page on screen, so a zoomed page off to the side
        // does not block paging.
        val zoomed = (0 until childCount).map { getChildAt(it) }
            .any { it is PhotoView && it.scale > 1f && it.left == scrollX }
        return !zoomed && super.onInterceptTouchEvent(event)
    }
}
