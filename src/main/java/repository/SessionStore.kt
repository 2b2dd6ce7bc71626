package repository

/**
 * Holds the id of the current session, as the last experience response gave it.
 */
internal class SessionStore {
    @Volatile
    var sessionId: String? = null

    fun sessionId(): String? = sessionId
}
