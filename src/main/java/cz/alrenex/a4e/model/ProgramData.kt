package cz.alrenex.a4e.model

/**
 * A programme by day: its owner's name and the liked sessions of each day.
 */
data class ProgramData(
    val name: String,
    val daysWithSessions: Map<Day, List<SessionData>>
)
