/*
 * Declares the contract for capturing events and posting request batches, and for marking hashes
 * that count as already sent.
 */
package domain

import model.EventAttribute
import model.EventType
import model.ObjectData
import network.EventRequest

/**
 * Sends the app's events to the events server, each one once.
 */
internal interface EventRepository {
    /**
     * The marked hashes are treated as sent, so matching requests are skipped by later postEvents
     * calls.
     */
    fun markSent(sentEventHashes: Set<String>)

    suspend fun postEvents(eventRequests: List<EventRequest>)

    suspend fun captureEvent(
        event: EventType,
        sessionId: String,
        parentGuid: String,
        token: String,
        timeStamp: Long?,
        pageInstanceGuid: String,
        objectDataModel: ObjectData?,
        extraMetadata: List<EventAttribute>,
        attributes: List<EventAttribute>,
    )
}
