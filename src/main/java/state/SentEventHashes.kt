package state

import kotlinx.serialization.Serializable

/**
 * The hashes of the events and requests that have been sent.
 */
@Serializable
data class SentEventHashes(val hashes: Set<String>)
