/*
 * Pairs one performer with a list of their session data.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.SessionData

data class PerformerDetailData(
    val performer: Performer,
    val sessions: List<SessionData>
)
