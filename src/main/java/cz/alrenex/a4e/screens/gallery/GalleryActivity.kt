/*
 * Builds a full-screen pager from a GalleryLayout and wires its close button and page-change
 * listener. It then subscribes to the view model's image stream and hands each emitted list to
 * ImagesUpdater on the main thread. The view model is built lazily from the intent extras, so its
 * first use in onCreate resolves the gallery type and image list. The start position goes into the
 * view model only on a fresh start. All subscriptions share one CompositeDisposable that onDestroy
 * clears.
 */
package cz.alrenex.a4e.screens.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.gallery.CloseClickListener
import app.gallery.GalleryLayout
import app.gallery.GalleryModel
import app.gallery.GalleryPagerAdapter
import app.gallery.ImagesUpdater
import app.gallery.PagerConfigurator
import cz.alrenex.a4e.model.Image
import f.m.a.observeOnMainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.jetbrains.anko.support.v4.__ViewPager_OnPageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Full-screen pager of zoomable images: the venue plans ([GalleryType.PLAN]) or the images handed
 * in the intent ([GalleryType.IMAGES]), opened at [EXTRA_IMAGE_POS]; the close button finishes.
 */
class GalleryActivity : AppCompatActivity() {

    /**
     * Set in onCreate and null before it; the activity itself is what CloseClickListener,
     * PagerConfigurator and ImagesUpdater are given.
     */
    @JvmField var pagerAdapter: GalleryPagerAdapter? = null
    @JvmField var layout: GalleryLayout? = null
    /** Whether the next image list moves the pager to the view model's current position. */
    @JvmField var restorePosition = false

    /**
     * Holds the image subscription so it can be dropped when the activity is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * A missing type extra falls back to IMAGES and a missing image list to an empty list. Each
     * URL string is wrapped as an Image, so the view model gets the type and images as its two
     * parameters.
     */
    val viewModel: GalleryModel by viewModel {
        val type = intent.getParcelableExtra<GalleryType>(EXTRA_GALLERY_TYPE) ?: GalleryType.IMAGES
        val images = intent.getStringArrayListExtra(EXTRA_IMAGES).orEmpty().map { Image(it) }
        parametersOf(type, images)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = GalleryLayout(this)
        this.layout = layout
        setContentView(layout.view)
        layout.imgClose.setOnClickListener(CloseClickListener(this))
        val adapter = GalleryPagerAdapter()
        pagerAdapter = adapter
        layout.viewPager.adapter = adapter
        layout.viewPager.addOnPageChangeListener(__ViewPager_OnPageChangeListener().also { PagerConfigurator(this).invoke(it) })
        // Only on a fresh start. After recreation savedInstanceState is non-null and the view
        // model keeps the position it already holds. A missing extra gives position 0.
        if (savedInstanceState == null) {
            viewModel.currentPosition = intent.getIntExtra(EXTRA_IMAGE_POS, 0)
        }
        // Set before subscribing, so the first list delivered after each creation, recreation
        // included, restores the position.
        restorePosition = true
        // Errors are only logged and end the stream. The subscription is added to disposables so
        // onDestroy stops delivery to a destroyed activity.
        disposables += viewModel.fetchImages().observeOnMainThread().subscribe({ ImagesUpdater(this).invoke(it) }, { Timber.e(it) })
    }

    override fun onDestroy() {
        // Cleared before super so no image list reaches the layout during teardown.
        disposables.clear()
        super.onDestroy()
    }

    enum class GalleryType : Parcelable {
        PLAN, IMAGES;

        override fun describeContents() = 0

        /**
         * The parcel carries only the ordinal, so reordering or inserting constants changes which
         * value a stored parcel reads back as.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GalleryType> {
                // The int read back indexes values(): 0 gives PLAN and 1 gives IMAGES.
                override fun createFromParcel(source: Parcel) = values()[source.readInt()]
                override fun newArray(size: Int) = arrayOfNulls<GalleryType>(size)
            }
        }
    }

    companion object {
        const val EXTRA_IMAGE_POS = "EXTRA_IMAGE_POS"
        const val EXTRA_GALLERY_TYPE = "EXTRA_GALLERY_TYPE"
        const val EXTRA_IMAGES = "EXTRA_IMAGES"

        /** Opens the gallery of the given image URLs at [position]. */
        @JvmStatic
        fun newIntent(context: Context, position: Int, images: List<@JvmWildcard String>): Intent =
            Intent(context, GalleryActivity::class.java)
                .putExtra(EXTRA_IMAGE_POS, position)
                .putExtra(EXTRA_GALLERY_TYPE, GalleryType.IMAGES as Parcelable)
                .putStringArrayListExtra(EXTRA_IMAGES, ArrayList(images))
    }
}
