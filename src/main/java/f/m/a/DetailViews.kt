@file:JvmMultifileClass
@file:JvmName("Extensions")

package f.m.a

import android.view.ViewManager
import app.detail.views.AvatarsView
import app.detail.views.SessionDetailView
import org.jetbrains.anko.internals.AnkoInternals

/** Anko-style builder: adds an [AvatarsView] to this manager. */
fun ViewManager.avatarsView(init: (AvatarsView.() -> Unit)? = null): AvatarsView =
    AvatarsView(AnkoInternals.getContext(this)).also {
        // init runs first, so its settings are in place before the view joins this manager. A null
        // init keeps the defaults.
        init?.invoke(it)
        AnkoInternals.addView(this, it)
    }

/** The `$default` form Java calls: mask bit 1 leaves out [init]. */
fun avatarsView(manager: ViewManager, init: (AvatarsView.() -> Unit)?, mask: Int): AvatarsView =
    manager.avatarsView(if (mask and 1 != 0) null else init)

/** Anko-style builder: adds a [SessionDetailView] to this manager. */
fun ViewManager.sessionDetailView(init: (SessionDetailView.() -> Unit)? = null): SessionDetailView =
    SessionDetailView(AnkoInternals.getContext(this)).also {
        // init runs first, so its settings are in place before the view joins this manager. A null
        // init keeps the defaults.
        init?.invoke(it)
        // In the mask form below, mask 1 or 3 skips init and mask 0 or 2 keeps it.
        AnkoInternals.addView(this, it)
    }

/** The `$default` form Java calls: mask bit 1 leaves out [init]. */
fun sessionDetailView(manager: ViewManager, init: (SessionDetailView.() -> Unit)?, mask: Int): SessionDetailView =
    manager.sessionDetailView(if (mask and 1 != 0) null else init)
