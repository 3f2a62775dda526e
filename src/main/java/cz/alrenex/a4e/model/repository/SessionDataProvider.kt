package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData
import io.reactivex.Observable

/**
 * Both overloads resolve sessions to SessionData through the given program repository, either by
 * filtering all sessions or converting a given list.
 */
interface SessionDataProvider {

    /**
     * Find all SessionData objects which match particular filter.
     */
    fun observeSessionData(
        programRepository: ProgramRepository,
        filter: (Session) -> Boolean = { true }
    ): Observable<List<SessionData>>

    /**
     * Convert input List<Session> to Observable<List<SessionData>>.
     */
    fun observeSessionData(
        programRepository: ProgramRepository,
        sessions: List<Session>
    ): Observable<List<SessionData>>
}
