package model

/**
 * A captured event, as the repository batches it.
 */
data class EventRecord(
    val sessionId: String,
    val event: EventType,
    val token: String,
    val parentGuid: String,
    val pageInstanceGuid: String,
    val guid: String,
    val objectData: ObjectData?,
    val attributes: List<EventAttribute>,
    val metadata: List<EventAttribute>,
)
