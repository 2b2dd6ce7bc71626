package network

import kotlinx.serialization.Serializable
import model.EventAttribute
import model.EventType
import model.ObjectData

/**
 * One event as the events server takes it: body holds its attributes.
 */
@Serializable
data class EventRequest(
    val sessionId: String,
    val type: EventType,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String,
    val instanceGuid: String,
    val body: List<EventAttribute>,
    val metadata: List<EventAttribute>,
    val objectData: ObjectData? = null,
)
