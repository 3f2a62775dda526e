package cz.alrenex.a4e.model

/**
 * An image by its URL; used as a map key by the bitmap cache.
 */
data class Image(
    var url: String? = null,
    @JvmField var id: String? = null,
    var width: Int? = null,
    var height: Int? = null
) {

    /** The form Java callers use for Kotlin default arguments; every default is null. */
    @Suppress("UNUSED_PARAMETER")
    constructor(url: String?, id: String?, width: Int?, height: Int?, mask: Int, marker: Any?) :
        this(url, id, width, height)

    /**
     * With id as a JvmField no getter is generated, so this gives Java callers a getId() method.
     */
    fun getId(): String? = id
}
