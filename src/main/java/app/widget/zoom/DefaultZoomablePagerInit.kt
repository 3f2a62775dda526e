package app.widget.zoom

import android.view.View

/**
 * The default set-up of a [ZoomableViewPager] built in code: an id (the pager saves its state and
 * is placed in the constraint set by it) and one page kept on each side.
 */
object DefaultZoomablePagerInit : (ZoomableViewPager) -> Unit {
    override fun invoke(pager: ZoomableViewPager) {
        pager.id = View.generateViewId()
        // One page on each side stays created, so the neighbouring image is ready before a swipe
        // reaches it.
        pager.offscreenPageLimit = 1
    }
}
