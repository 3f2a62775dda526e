/*
 * Carries a target id of one of three kinds through an Android Parcel. Writing records the
 * concrete class's simple name before the id, and CREATOR reads both back in the same order to
 * rebuild the matching subclass.
 */
package cz.alrenex.a4e.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A link into the app, handed between activities in the "deeplink" extra.
 */
sealed class DeepLink(val id: String) : Parcelable {

    class SessionLink(id: String) : DeepLink(id)

    class PerformerLink(id: String) : DeepLink(id)

    class ProgramLink(id: String) : DeepLink(id) {
        /** The share link of the programme. */
        val url: String
            get() = PROGRAM_URL_PREFIX + id
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The class name goes first because createFromParcel reads the two strings in this order.
        parcel.writeString(javaClass.simpleName)
        parcel.writeString(id)
    }

    companion object {
        const val PROGRAM_URL_PREFIX = "https://a4e.alrenex.cz/program/"

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLink> {
            override fun createFromParcel(parcel: Parcel): DeepLink {
                val type = parcel.readString()
                val id = parcel.readString().orEmpty()
                // Any other name, including a missing one, becomes a ProgramLink, and a missing id
                // is read as empty.
                return when (type) {
                    SessionLink::class.java.simpleName -> SessionLink(id)
                    PerformerLink::class.java.simpleName -> PerformerLink(id)
                    else -> ProgramLink(id)
                }
            }

            override fun newArray(size: Int): Array<DeepLink?> = arrayOfNulls(size)
        }
    }
}
