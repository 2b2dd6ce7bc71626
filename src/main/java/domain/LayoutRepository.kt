package domain

import java.io.File
import kotlinx.serialization.json.Json
import state.SentEventHashes

/**
 * Keeps what the layouts need across starts of the program.
 */
internal interface LayoutRepository {
    fun saveSentEventHashes(hashes: SentEventHashes)
}

/**
 * Saves the sent event hashes as JSON in a file that the next start of the program reads.
 */
internal class LayoutRepositoryImpl(private val sentEventHashesFile: File) : LayoutRepository {
    override fun saveSentEventHashes(hashes: SentEventHashes) {
        sentEventHashesFile.writeText(Json.encodeToString(hashes))
    }
}
