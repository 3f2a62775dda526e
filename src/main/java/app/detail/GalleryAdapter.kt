package app.detail

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cz.alrenex.a4e.model.Image
import f.m.a.loadImage

/**
 * The header gallery of a detail screen: one page-wide image per item ([fullWidth]; else square
 * thumbnails); a tap hands its position and the URLs of all images to [onClick].
 */
class GalleryAdapter(
    private val images: List<Image>,
    private val fullWidth: Boolean = true,
    private val onClick: (Int, List<String>) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.ImageHolder>() {

    /** The `$default` form Java calls: mask bit 2 leaves [fullWidth] at its default. */
    constructor(images: List<Image>, fullWidth: Boolean, onClick: (Int, List<String>) -> Unit, mask: Int) :
        this(images, if (mask and 2 != 0) true else fullWidth, onClick)

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // 240dp high; at density 3.0 that is 720px, and a thumbnail is 720 by 720.
        val height = (HEIGHT_DP * parent.resources.displayMetrics.density).toInt()
        val view = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else height, height)
        }
        return ImageHolder(view)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // Each tap reads the holder's current adapter position rather than the bound one.
        holder.imageView.loadImage(images[position])
        holder.imageView.setOnClickListener {
            // Taken at tap time so moves since binding are counted; NO_POSITION during removal or
            // layout drops the tap.
            val index = holder.adapterPosition
            // Images with a null url are left out of the list.
            if (index != RecyclerView.NO_POSITION) onClick(index, images.mapNotNull { it.url })
        }
    }

    companion object {
        private const val HEIGHT_DP = 240
    }
}
