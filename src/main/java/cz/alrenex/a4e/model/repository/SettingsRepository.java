/*
 * Contract for reading and changing notification settings: whether they are on, the chosen
 * interval and the intervals offered.
 */
package cz.alrenex.a4e.model.repository;

import java.util.List;

public interface SettingsRepository {
    boolean getNotificationsEnabled();

    int getNotificationsInterval();

    List<Integer> getNotificationsIntervalOptions();

    void updateNotificationsEnabled(boolean enabled);

    void updateNotificationsInterval(int interval);
}
