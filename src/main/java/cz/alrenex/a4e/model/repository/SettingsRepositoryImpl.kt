/*
 * Stores the notification switch and the notification interval in SharedPreferences. When nothing
 * is saved, notifications read as enabled and the interval reads as 15. The choice of intervals is
 * a fixed list.
 */
package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences

internal class SettingsRepositoryImpl(
    private val sp: SharedPreferences
) : SettingsRepository {

    companion object {
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val KEY_NOTIFICATIONS_INTERVAL = "notifications_interval"
        private const val NOTIFICATIONS_DEFAULT_INTERVAL = 15
        /**
         * These are the options offered for the interval, and the default value is one of them.
         */
        private val NOTIFICATIONS_INTERVALS = listOf(5, NOTIFICATIONS_DEFAULT_INTERVAL, 30, 60)
    }

    override fun getNotificationsEnabled(): Boolean
        = sp.getBoolean(KEY_NOTIFICATIONS_ENABLED, true)
    override fun getNotificationsInterval(): Int
        = sp.getInt(KEY_NOTIFICATIONS_INTERVAL, NOTIFICATIONS_DEFAULT_INTERVAL)
    override fun getNotificationsIntervalOptions(): List<Int>
        = NOTIFICATIONS_INTERVALS

    override fun updateNotificationsEnabled(enabled: Boolean) {
        sp.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply()
    }

    override fun updateNotificationsInterval(interval: Int) {
        // Any int is stored as given. apply() updates the in-memory preferences at once, so a
        // later getNotificationsInterval() returns the new value while the disk write finishes in
        // the background.
        sp.edit().putInt(KEY_NOTIFICATIONS_INTERVAL, interval).apply()
    }

}
