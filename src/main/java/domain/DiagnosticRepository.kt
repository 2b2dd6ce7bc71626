package domain

import diagnostic.LogCategory

/**
 * Records what went wrong, by category and session.
 */
internal interface DiagnosticRepository {
    fun log(category: LogCategory, data: String, sessionId: String?)
}

/**
 * Keeps each diagnostic in memory and prints it to the error stream.
 */
internal class DiagnosticRepositoryImpl : DiagnosticRepository {
    data class Diagnostic(val category: LogCategory, val data: String, val sessionId: String?)

    val diagnostics: MutableList<Diagnostic> = mutableListOf()

    override fun log(category: LogCategory, data: String, sessionId: String?) {
        diagnostics += Diagnostic(category, data, sessionId)
        System.err.println("[$category] session $sessionId: $data")
    }
}
