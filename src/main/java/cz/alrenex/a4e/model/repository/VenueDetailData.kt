package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Day
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.Venue

/**
 * A venue with its sessions by day.
 */
data class VenueDetailData(
    val venue: Venue,
    val daysWithSessions: Map<Day, List<SessionData>>
)
