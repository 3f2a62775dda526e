// Stand-in: small replacement for Anko support-v4's SupportIntents.kt, class SupportIntentsKt (Anko is not served): the fragment helper the app calls
package org.jetbrains.anko.support.v4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens [url] in a viewer; false when no activity takes it. */
fun Fragment.browse(url: String, newTask: Boolean = false): Boolean {
    val context = requireActivity()
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        return false
    }
}
