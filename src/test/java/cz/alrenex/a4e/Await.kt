package cz.alrenex.a4e

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds (the repositories answer on io threads); fails after [timeoutMillis]. */
fun await(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    // The deadline is fixed once, so the total wait stays near timeoutMillis however often the
    // loop runs.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idling first runs the main-thread callbacks that io threads have posted, so the
        // condition sees their results.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not reached")
        Thread.sleep(20)
    }
}
